/*
 * Defines the feeds table's columns in declaration order with their SQL types; BriefNewsHelper
 * uses them to build the table and its feedId index. The constructor stores only columnType, and
 * visible and title are discarded. Renaming a constant renames its column, since name() supplies
 * the column name.
 */
package u2c8.u2bb.u2bb.u2be.u2bc.schema;

public enum FeedColumn {

	_id("INTEGER primary key autoincrement", true, ""),
	feedId("TEXT", true, ""),
	subjectId("TEXT", true, "主题ID"),
	subject("TEXT", true, "主题名称"),
	bizType("TEXT", true, "内容类型"),
	type("TEXT", true, "内容类型"),
	icType("TEXT", true, "类型图标"),

	title("TEXT", true, "标题"),
	url("TEXT", true, "内容链接"),

	liked("INTEGER", true, "是否喜欢过"),
	likes("INTEGER", true, "点赞数"),

	pubTime("INTEGER", true, "发布时间"),
	cTime("INTEGER", true, "原始创建时间"),

	/**置顶**/
	ext_0("INTEGER", true, "是否置顶的"),
	/**同步状态**/
	ext_1("INTEGER", true, "同步状态"),
	/**已读**/
	ext_2("INTEGER", true, "是否已读"),
	/**阅读进度**/
	ext_3("INTEGER", true, "阅读进度"),

	/**原附件名称**/
	ext_txt_0("TEXT", true, "原附件名称"),
	/**附件**/
	ext_txt_1("TEXT", true, "附件"),
	/**pdf**/
	ext_txt_2("TEXT", true, "pdf"),
	/**image**/
	ext_txt_3("TEXT", true, "image"),
	/**link**/
	ext_txt_4("TEXT", true, "浏览的内部链接"),
	/**纯文本文件**/
	ext_txt_5("TEXT", false, "纯文本文件"),
	;

	FeedColumn(String columnType, boolean visible, String title) {
		this.columnType = columnType;
	}

	public String columnType;

	/**
	 * Single source of the feeds table name, used for creation, the index and the upgrade step.
	 */
	public static String tableName() {
		return "feeds";
	}
}
