// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): the on-disk cache database.
package com.qiyukf.httpdns.storage.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DnsCacheOpenHelper extends SQLiteOpenHelper {
    public DnsCacheOpenHelper(Context context) { super(context, "qiyu_httpdns.db", null, 1); }

    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
}
