package app.work.core.task.result;

public class Result {
    public boolean success;
}
