// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): a cache table, created on init.
package com.qiyukf.httpdns.storage.sqlite.table;

import android.database.sqlite.SQLiteDatabase;

public final class DnsIpTable {
    private static final DnsIpTable INSTANCE = new DnsIpTable();
    private SQLiteDatabase db;

    public static DnsIpTable getInstance() { return INSTANCE; }

    public void init(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS dnsiptable (domain TEXT, ip TEXT)");
    }
}
