// Stand-in for the Qiyu/NIM SDK internals (not served): the message database (in memory here: lstmsg and msghistory).
package com.qiyukf.nimlib.database;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private SQLiteDatabase messageDb;

    public static DatabaseManager getInstance() { return INSTANCE; }

    public synchronized SQLiteDatabase getMessageDb() {
        if (messageDb == null) {
            messageDb = SQLiteDatabase.create(null);
            messageDb.execSQL("CREATE TABLE lstmsg (messageId TEXT, msgstatus TEXT, time TEXT)");
            messageDb.execSQL("CREATE TABLE msghistory (messageid TEXT, callbackext TEXT)");
        }
        return messageDb;
    }
}
