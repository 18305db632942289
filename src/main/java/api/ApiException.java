package api;

/**
 * An error answer of the backend API.
 */
public class ApiException extends RuntimeException {
}
