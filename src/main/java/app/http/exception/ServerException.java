package app.http.exception;

/**
 * A failure on the server side.
 */
public class ServerException extends RuntimeException {
}
