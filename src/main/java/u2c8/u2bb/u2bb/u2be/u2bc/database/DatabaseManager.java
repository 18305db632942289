/*
 * Holds a BriefNewsHelper built from the given context; the constructor leaves the static instance
 * and the database field unset.
 */
package u2c8.u2bb.u2bb.u2be.u2bc.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

	public static DatabaseManager instance;

	public BriefNewsHelper helper;

	public SQLiteDatabase database;

	public DatabaseManager(Context context) {
		helper = new BriefNewsHelper(context);
	}

}
