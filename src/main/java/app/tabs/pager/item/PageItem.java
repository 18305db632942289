package app.tabs.pager.item;

/**
 * 如果针对不同类型的页面, 可自行实现.
 */
public interface PageItem {

}
