/*
 * Lists the clipboards table's columns in order with their SQL types and builds the table's
 * creation SQL from them. The constructor keeps only columnType and drops the visible and title
 * arguments.
 */
package u2c8.u2bb.u2bb.u2be.u2bc.schema;

import common.util.BindingAdapters;

public enum ClipboardColumn {

	_id("INTEGER primary key autoincrement", true, ""),
	content("TEXT", true, "内容"),
	status("INTEGER", true, "状态"),
	time("INTEGER", true, "创建时间"),

	ext_0("INTEGER", false, ""),
	ext_1("INTEGER", false, ""),
	ext_2("INTEGER", false, ""),

	ext_txt_0("TEXT", false, ""),
	ext_txt_1("TEXT", false, ""),
	ext_txt_2("TEXT", false, ""),
	;

	ClipboardColumn(String columnType, boolean visible, String title){
		this.columnType = columnType;
	}

	public String columnType;

	/**
	 * Ten constants give ten name-type pairs joined by commas, with no comma after ext_txt_2.
	 */
	public static String createTableSql() {
		ClipboardColumn[] f = ClipboardColumn.values();
		StringBuilder sql = new StringBuilder(128);
		int s = f.length;
		int f2 = s - 1;
		for (int i = 0; i < s; i++) {
			ClipboardColumn ff = f[i];
			sql.append(ff.name() + " " + ff.columnType);

			if (i != f2) sql.append(",");
		}
		return BindingAdapters.createTable("clipboards",
				sql.toString());
	}
}
