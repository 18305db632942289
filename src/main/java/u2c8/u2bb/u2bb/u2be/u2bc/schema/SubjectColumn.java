/*
 * Describes the subjects table's columns and SQL types. BriefNewsHelper joins them in declaration
 * order in onCreate under the literal table name subjects, because this enum has no tableName or
 * createTableSql. The constructor keeps only columnType. Here cTime and sTime are TEXT, unlike the
 * INTEGER cTime in FeedColumn.
 */
package u2c8.u2bb.u2bb.u2be.u2bc.schema;

public enum SubjectColumn {

    _id("INTEGER primary key autoincrement", true, ""),
    subjectId("TEXT", true, "主题ID"),
    sortId("INTEGER", true, "排序ID"),
    avatar("TEXT", true, "图标"),
    title("TEXT", true, "主题名称"),
    desc("TEXT", true, "内容类型"),
    url("TEXT", true, "主题链接"),

    subType("TEXT", true, "订阅分组"),
    subNum("INTEGER", true, "订阅人数"),
    subStatus("INTEGER", true, "订阅状态"),
    status("INTEGER", true, "主题状态"),
    cTime("TEXT", true, "创建时间"),
    sTime("TEXT", true, "主题起始时间"),


    ext_0("INTEGER", false, ""),
    ext_1("INTEGER", false, ""),
    ext_2("INTEGER", false, ""),
    ext_3("INTEGER", false, ""),

    ext_txt_0("TEXT", false, "来源名称"),
    ext_txt_1("TEXT", false, ""),
    ext_txt_2("TEXT", false, ""),
    ext_txt_3("TEXT", false, ""),
    ext_txt_4("TEXT", false, ""),
    ext_txt_5("TEXT", false, ""),
    ;

    SubjectColumn(String columnType, boolean visible, String title) {
        this.columnType = columnType;
    }

    public String columnType;

}
