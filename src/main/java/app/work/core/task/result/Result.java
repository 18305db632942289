/*
 * Maps an update result to a task result whose success flag is copied from the update's forced
 * flag.
 */
package app.work.core.task.result;

public class Result {
    public boolean success;

    public static Result of(app.library.update.core.model.Result update) {
        Result result = new Result();
        result.success = update.forced;
        return result;
    }
}
