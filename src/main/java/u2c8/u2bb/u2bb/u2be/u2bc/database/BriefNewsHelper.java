/*
 * Opens the SQLite database brief_news at version 20201117. On first use it creates the feeds,
 * subjects, notes and clipboards tables, and when an older version is opened it adds the missing
 * ones step by step. Column lists come from the schema enums, so each enum's declaration order
 * fixes its table's column order.
 */
package u2c8.u2bb.u2bb.u2be.u2bc.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import u2c8.u2bb.u2bb.u2be.u2bc.schema.ClipboardColumn;
import u2c8.u2bb.u2bb.u2be.u2bc.schema.FeedColumn;
import u2c8.u2bb.u2bb.u2be.u2bc.schema.NoteColumn;
import u2c8.u2bb.u2bb.u2be.u2bc.schema.SubjectColumn;

import common.util.BindingAdapters;

public class BriefNewsHelper extends SQLiteOpenHelper {

    public BriefNewsHelper(Context context) {
        super(context, "brief_news", null, 20201117);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // 创建 feeds 表
        FeedColumn[] f = FeedColumn.values();
        // Joins each constant as name then type, with a comma after every one except the last
        // (index f2); for FeedColumn the list starts "_id INTEGER primary key autoincrement,feedId
        // TEXT,".
        StringBuilder sql = new StringBuilder(128);
        int s = f.length;
        int f2 = s-1;
        for (int i = 0; i < s; i++) {
            FeedColumn ff = f[i];
            sql.append(ff.name() + " " + ff.columnType);

            if (i != f2) sql.append(",");
        }
        String c = BindingAdapters.createTable(FeedColumn.tableName(),
                sql.toString());
        db.execSQL(c);
        //id 索引
        db.execSQL("CREATE INDEX FeedIndex ON " + FeedColumn.tableName()
        +"("+FeedColumn.feedId.name()+")");

        // 创建 subjects 表

        SubjectColumn[] cc = SubjectColumn.values();
        StringBuilder sub = new StringBuilder(128);
        int cs = cc.length;
        f2 = cs-1;
        for (int i = 0; i < cs; i++) {
            SubjectColumn ff2 = cc[i];
            sub.append(ff2.name() + " " + ff2.columnType);

            if (i != f2) sub.append(",");
        }
        String cSub = BindingAdapters.createTable("subjects",
                sub.toString());
        db.execSQL(cSub);

        // 创建笔记表

        String cNote = NoteColumn.createTableSql();
        db.execSQL(cNote);

        // 创建剪贴板表

        String cClip = ClipboardColumn.createTableSql();
        db.execSQL(cClip);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps are cumulative and checked in version order: a database at 20200316 skips the
        // first step, then gets the notes and clipboards tables. A new install never reaches this
        // method, because onCreate already builds all four tables.
        if (oldVersion < 20200316) {
            // FeedColumn.ext_2 is concatenated through the enum's default toString, which is its
            // name, and every existing feed row gets 1.
            String ug = "UPDATE " + FeedColumn.tableName() + " set " + FeedColumn.ext_2 + " = 1";
            db.execSQL(ug);
        }

        if (oldVersion < 20200604) {
            String cNote = NoteColumn.createTableSql();
            db.execSQL(cNote);
        }

        if (oldVersion < 20201117) {
            String cClip = ClipboardColumn.createTableSql();
            db.execSQL(cClip);
        }

    }


}
