/*
 * Callback pair for refresh and retry actions, both without arguments.
 */
package lib.list.core.adapter.listener;

public interface ListListener {

    void onRefresh();

    void onRetry();
}
