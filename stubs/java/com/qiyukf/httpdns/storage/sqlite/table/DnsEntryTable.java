// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): a cache table, created on init.
package com.qiyukf.httpdns.storage.sqlite.table;

import android.database.sqlite.SQLiteDatabase;

public final class DnsEntryTable {
    private static final DnsEntryTable INSTANCE = new DnsEntryTable();
    private SQLiteDatabase db;

    public static DnsEntryTable getInstance() { return INSTANCE; }

    public void init(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS dnsentrytable (domain TEXT PRIMARY KEY, network TEXT, expires INTEGER)");
    }
}
