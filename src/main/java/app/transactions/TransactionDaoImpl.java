/*
 * Maps rows of the `transactions` table to and from HttpTransaction objects for the TransactionDao
 * interface, using Room's adapters, shared statements and query helpers. Writes go through one of
 * two adapters or one of two shared statements built in the constructor. CoroutinesRoom.execute
 * runs each write inside the same call sequence on __db: e, the work, I, then k in a finally
 * block. Reads build a RoomSQLiteQuery, open a cursor inside a Callable, look up column positions
 * by name and copy each row into an HttpTransaction or a lighter HttpTransactionTuple. Three reads
 * return LiveData tied to the `transactions` table; getAll is a one-shot suspending read.
 */
package app.transactions;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.transactions.model.HttpTransactionTuple;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import r3.h_2;

/**
 * The adapter and statement fields are built once in the constructor and reused by every write, so
 * each call binds its own values into them rather than keeping any between calls.
 */
public final class TransactionDaoImpl implements TransactionDao {
  public final RoomDatabase __db;

  /**
   * Used only by insert; its bind writes the 28 columns in the same order as the column list in
   * the INSERT text returned by d().
   */
  public final EntityInsertionAdapter<HttpTransaction> __insertionAdapterOfHttpTransaction;

  /**
   * Used only by update; its bind writes the same 28 columns and then the id a second time for the
   * WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<HttpTransaction> __updateAdapterOfHttpTransaction;

  /**
   * Holds the DELETE with no placeholders used by deleteAll; each use fetches it with a() and
   * hands it back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds the DELETE with a single placeholder for the cutoff timestamp used by deleteOlderThan.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Only wraps __db in the adapters and statements and runs no SQL, so construction does no
   * database work; each statement's SQL text comes from the d() override written here.
   */
  public TransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpTransaction = new EntityInsertionAdapter<HttpTransaction>(__db) {
      @Override
      public void bind(h_2 stmt, HttpTransaction value) {
        // The id is a primitive long, so it is bound without a null check. The nullif(?, 0) in the
        // INSERT turns an id of 0 into NULL, so an object built with id 0 is inserted with NULL in
        // the id column, while id 42 is stored as 42.
        stmt.o1(1, value.getId());
        // Every nullable field follows one rule: a null value takes the J1 call on its index, and
        // any other value goes to o1 for Long values, X0 for strings or s1 for the byte array.
        // Each index must stay equal to the column's position in the SQL text.
        if (value.getRequestDate() == null) {
          stmt.J1(2);
        } else {
          stmt.o1(2, value.getRequestDate());
        }
        if (value.getResponseDate() == null) {
          stmt.J1(3);
        } else {
          stmt.o1(3, value.getResponseDate());
        }
        if (value.getTookMs() == null) {
          stmt.J1(4);
        } else {
          stmt.o1(4, value.getTookMs());
        }
        if (value.getProtocol() == null) {
          stmt.J1(5);
        } else {
          stmt.X0(5, value.getProtocol());
        }
        if (value.getMethod() == null) {
          stmt.J1(6);
        } else {
          stmt.X0(6, value.getMethod());
        }
        if (value.getUrl() == null) {
          stmt.J1(7);
        } else {
          stmt.X0(7, value.getUrl());
        }
        if (value.getHost() == null) {
          stmt.J1(8);
        } else {
          stmt.X0(8, value.getHost());
        }
        if (value.getPath() == null) {
          stmt.J1(9);
        } else {
          stmt.X0(9, value.getPath());
        }
        if (value.getScheme() == null) {
          stmt.J1(10);
        } else {
          stmt.X0(10, value.getScheme());
        }
        if (value.getResponseTlsVersion() == null) {
          stmt.J1(11);
        } else {
          stmt.X0(11, value.getResponseTlsVersion());
        }
        if (value.getResponseCipherSuite() == null) {
          stmt.J1(12);
        } else {
          stmt.X0(12, value.getResponseCipherSuite());
        }
        if (value.getRequestPayloadSize() == null) {
          stmt.J1(13);
        } else {
          stmt.o1(13, value.getRequestPayloadSize());
        }
        if (value.getRequestContentType() == null) {
          stmt.J1(14);
        } else {
          stmt.X0(14, value.getRequestContentType());
        }
        if (value.getRequestHeaders() == null) {
          stmt.J1(15);
        } else {
          stmt.X0(15, value.getRequestHeaders());
        }
        if (value.getRequestHeadersSize() == null) {
          stmt.J1(16);
        } else {
          stmt.o1(16, value.getRequestHeadersSize());
        }
        if (value.getRequestBody() == null) {
          stmt.J1(17);
        } else {
          stmt.X0(17, value.getRequestBody());
        }
        final int _tmp;
        // The flag is a primitive boolean, so it has no null branch and is stored as 1 for true
        // and 0 for false; the read paths turn any non-zero value back into true.
        _tmp = value.isRequestBodyEncoded() ? 1 : 0;
        stmt.o1(18, _tmp);
        if (value.getResponseCode() == null) {
          stmt.J1(19);
        } else {
          stmt.o1(19, value.getResponseCode());
        }
        if (value.getResponseMessage() == null) {
          stmt.J1(20);
        } else {
          stmt.X0(20, value.getResponseMessage());
        }
        if (value.getError() == null) {
          stmt.J1(21);
        } else {
          stmt.X0(21, value.getError());
        }
        if (value.getResponsePayloadSize() == null) {
          stmt.J1(22);
        } else {
          stmt.o1(22, value.getResponsePayloadSize());
        }
        if (value.getResponseContentType() == null) {
          stmt.J1(23);
        } else {
          stmt.X0(23, value.getResponseContentType());
        }
        if (value.getResponseHeaders() == null) {
          stmt.J1(24);
        } else {
          stmt.X0(24, value.getResponseHeaders());
        }
        if (value.getResponseHeadersSize() == null) {
          stmt.J1(25);
        } else {
          stmt.o1(25, value.getResponseHeadersSize());
        }
        if (value.getResponseBody() == null) {
          stmt.J1(26);
        } else {
          stmt.X0(26, value.getResponseBody());
        }
        final int _tmp_1;
        _tmp_1 = value.isResponseBodyEncoded() ? 1 : 0;
        stmt.o1(27, _tmp_1);
        // The image bytes are the only array-valued column and the last of the 28 indexes; a null
        // array takes the J1 branch like the other nullable fields.
        if (value.getResponseImageData() == null) {
          stmt.J1(28);
        } else {
          stmt.s1(28, value.getResponseImageData());
        }
      }

      @Override
      public String d() {
        // INSERT OR ABORT makes a constraint violation, such as a clash on a unique column, abort
        // the statement and raise an error instead of replacing the row. The 28 placeholders match
        // bind indexes 1 to 28 in order, so adding a column means changing the column list, the
        // placeholder count and the bind body together.
        return "INSERT OR ABORT INTO `transactions` (`id`,`requestDate`,`responseDate`,`tookMs`,`protocol`,`method`,`url`,`host`,`path`,`scheme`,`responseTlsVersion`,`responseCipherSuite`,`requestPayloadSize`,`requestContentType`,`requestHeaders`,`requestHeadersSize`,`requestBody`,`isRequestBodyEncoded`,`responseCode`,`responseMessage`,`error`,`responsePayloadSize`,`responseContentType`,`responseHeaders`,`responseHeadersSize`,`responseBody`,`isResponseBodyEncoded`,`responseImageData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfHttpTransaction = new EntityDeletionOrUpdateAdapter<HttpTransaction>(__db) {
      @Override
      public void bind(h_2 stmt, HttpTransaction value) {
        // Indexes 1 to 28 mirror the insert adapter's binding exactly, because the SET list names
        // the same columns in the same order.
        stmt.o1(1, value.getId());
        if (value.getRequestDate() == null) {
          stmt.J1(2);
        } else {
          stmt.o1(2, value.getRequestDate());
        }
        if (value.getResponseDate() == null) {
          stmt.J1(3);
        } else {
          stmt.o1(3, value.getResponseDate());
        }
        if (value.getTookMs() == null) {
          stmt.J1(4);
        } else {
          stmt.o1(4, value.getTookMs());
        }
        if (value.getProtocol() == null) {
          stmt.J1(5);
        } else {
          stmt.X0(5, value.getProtocol());
        }
        if (value.getMethod() == null) {
          stmt.J1(6);
        } else {
          stmt.X0(6, value.getMethod());
        }
        if (value.getUrl() == null) {
          stmt.J1(7);
        } else {
          stmt.X0(7, value.getUrl());
        }
        if (value.getHost() == null) {
          stmt.J1(8);
        } else {
          stmt.X0(8, value.getHost());
        }
        if (value.getPath() == null) {
          stmt.J1(9);
        } else {
          stmt.X0(9, value.getPath());
        }
        if (value.getScheme() == null) {
          stmt.J1(10);
        } else {
          stmt.X0(10, value.getScheme());
        }
        if (value.getResponseTlsVersion() == null) {
          stmt.J1(11);
        } else {
          stmt.X0(11, value.getResponseTlsVersion());
        }
        if (value.getResponseCipherSuite() == null) {
          stmt.J1(12);
        } else {
          stmt.X0(12, value.getResponseCipherSuite());
        }
        if (value.getRequestPayloadSize() == null) {
          stmt.J1(13);
        } else {
          stmt.o1(13, value.getRequestPayloadSize());
        }
        if (value.getRequestContentType() == null) {
          stmt.J1(14);
        } else {
          stmt.X0(14, value.getRequestContentType());
        }
        if (value.getRequestHeaders() == null) {
          stmt.J1(15);
        } else {
          stmt.X0(15, value.getRequestHeaders());
        }
        if (value.getRequestHeadersSize() == null) {
          stmt.J1(16);
        } else {
          stmt.o1(16, value.getRequestHeadersSize());
        }
        if (value.getRequestBody() == null) {
          stmt.J1(17);
        } else {
          stmt.X0(17, value.getRequestBody());
        }
        final int _tmp;
        // Uses the same 1-or-0 encoding as the insert path, so an update never writes NULL into
        // the flag column.
        _tmp = value.isRequestBodyEncoded() ? 1 : 0;
        stmt.o1(18, _tmp);
        if (value.getResponseCode() == null) {
          stmt.J1(19);
        } else {
          stmt.o1(19, value.getResponseCode());
        }
        if (value.getResponseMessage() == null) {
          stmt.J1(20);
        } else {
          stmt.X0(20, value.getResponseMessage());
        }
        if (value.getError() == null) {
          stmt.J1(21);
        } else {
          stmt.X0(21, value.getError());
        }
        if (value.getResponsePayloadSize() == null) {
          stmt.J1(22);
        } else {
          stmt.o1(22, value.getResponsePayloadSize());
        }
        if (value.getResponseContentType() == null) {
          stmt.J1(23);
        } else {
          stmt.X0(23, value.getResponseContentType());
        }
        if (value.getResponseHeaders() == null) {
          stmt.J1(24);
        } else {
          stmt.X0(24, value.getResponseHeaders());
        }
        if (value.getResponseHeadersSize() == null) {
          stmt.J1(25);
        } else {
          stmt.o1(25, value.getResponseHeadersSize());
        }
        if (value.getResponseBody() == null) {
          stmt.J1(26);
        } else {
          stmt.X0(26, value.getResponseBody());
        }
        final int _tmp_1;
        _tmp_1 = value.isResponseBodyEncoded() ? 1 : 0;
        stmt.o1(27, _tmp_1);
        if (value.getResponseImageData() == null) {
          stmt.J1(28);
        } else {
          stmt.s1(28, value.getResponseImageData());
        }
        // Index 29 fills the WHERE placeholder with the same id that index 1 wrote into SET, so
        // the id column keeps its value and only the row with that id is rewritten. An object
        // whose id matches no row changes nothing.
        stmt.o1(29, value.getId());
      }

      @Override
      public String d() {
        // UPDATE OR REPLACE means that if the new values break a uniqueness constraint, SQLite
        // deletes the conflicting rows and completes the update instead of failing.
        return "UPDATE OR REPLACE `transactions` SET `id` = ?,`requestDate` = ?,`responseDate` = ?,`tookMs` = ?,`protocol` = ?,`method` = ?,`url` = ?,`host` = ?,`path` = ?,`scheme` = ?,`responseTlsVersion` = ?,`responseCipherSuite` = ?,`requestPayloadSize` = ?,`requestContentType` = ?,`requestHeaders` = ?,`requestHeadersSize` = ?,`requestBody` = ?,`isRequestBodyEncoded` = ?,`responseCode` = ?,`responseMessage` = ?,`error` = ?,`responsePayloadSize` = ?,`responseContentType` = ?,`responseHeaders` = ?,`responseHeadersSize` = ?,`responseBody` = ?,`isResponseBodyEncoded` = ?,`responseImageData` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // Removes every row with no condition, so nothing is bound before it runs.
        final String _query = "DELETE FROM transactions";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // The cutoff is inclusive: with 1000 bound, rows with requestDate 999 or 1000 are deleted
        // and 1001 is kept. Rows whose requestDate is NULL fail the comparison and are never
        // removed by this statement.
        final String _query = "DELETE FROM transactions WHERE requestDate <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final HttpTransaction transaction,
      final Continuation<? super Long> continuation) {
    // The true flag tells CoroutinesRoom that the Callable writes inside a transaction, which
    // makes it run the Callable on Room's transaction dispatcher unless a transaction is already
    // open on the current thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.e();
        try {
          final long _result = __insertionAdapterOfHttpTransaction.k(transaction);
          // Placed after the write and before the return, so it is skipped whenever the adapter
          // throws.
          __db.I();
          return _result;
        } finally {
          // Runs on success and on failure alike, so every e in this method is matched by exactly
          // one k.
          __db.k();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the row count from the adapter's handle call; an object whose id has no row
   * matches nothing in the WHERE clause, and the count is 0.
   */
  @Override
  public Object update(final HttpTransaction transaction,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.e();
        try {
          int _total = 0;
          // handle binds the object through the update adapter's bind and runs the UPDATE. The
          // counter starts at 0, so the single result comes back unchanged, for example 1 when one
          // row was rewritten.
          _total += __updateAdapterOfHttpTransaction.handle(transaction);
          __db.I();
          return _total;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is fetched before the e call and handed back with release only
        // after k, so it is not given out for reuse while the sequence that runs it is still open.
        final h_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.e();
        try {
          _stmt.B();
          __db.I();
          return Unit.INSTANCE;
        } finally {
          __db.k();
          // release runs last in the finally block, after k, on every path including a thrown
          // exception.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspends until the deletion finishes. The timestamp is compared with requestDate directly,
   * with no conversion, so it must use the same unit as the stored values.
   */
  @Override
  public Object deleteOlderThan(final long timestamp, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final h_2 _stmt = __preparedStmtOfDeleteOlderThan.a();
        int _argIndex = 1;
        // The cutoff is bound to placeholder 1 on every call, before the e call, because the
        // statement comes from a shared field and holds no value of its own between uses.
        _stmt.o1(_argIndex, timestamp);
        __db.e();
        try {
          _stmt.B();
          __db.I();
          return Unit.INSTANCE;
        } finally {
          __db.k();
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData that delivers the row with this id, or null when none exists, and recomputes
   * it when the `transactions` table changes; the query object is built once here and reused by
   * each rerun.
   */
  @Override
  public LiveData<HttpTransaction> getById(final long id) {
    final String _sql = "SELECT * FROM transactions WHERE id = ?";
    // The 1 is the number of placeholders in the SQL, matching the single id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.o1(_argIndex, id);
    // Passing the table name lets the LiveData rerun the Callable whenever `transactions` is
    // invalidated by a write. The false argument means the read does not run inside a transaction.
    return __db.n().createLiveData(new String[] {"transactions"}, false, new Callable<HttpTransaction>() {
      @Override
      public HttpTransaction call() throws Exception {
        // The cursor is opened inside call, so each rerun gets a fresh cursor, which the finally
        // block below closes even if mapping throws.
        final Cursor _cursor = p3.c_2.d(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, before any row is read, and
          // reused for every value read below.
          final int _cursorIndexOfId = p3.b_2.e(_cursor, "id");
          final int _cursorIndexOfRequestDate = p3.b_2.e(_cursor, "requestDate");
          final int _cursorIndexOfResponseDate = p3.b_2.e(_cursor, "responseDate");
          final int _cursorIndexOfTookMs = p3.b_2.e(_cursor, "tookMs");
          final int _cursorIndexOfProtocol = p3.b_2.e(_cursor, "protocol");
          final int _cursorIndexOfMethod = p3.b_2.e(_cursor, "method");
          final int _cursorIndexOfUrl = p3.b_2.e(_cursor, "url");
          final int _cursorIndexOfHost = p3.b_2.e(_cursor, "host");
          final int _cursorIndexOfPath = p3.b_2.e(_cursor, "path");
          final int _cursorIndexOfScheme = p3.b_2.e(_cursor, "scheme");
          final int _cursorIndexOfResponseTlsVersion = p3.b_2.e(_cursor, "responseTlsVersion");
          final int _cursorIndexOfResponseCipherSuite = p3.b_2.e(_cursor, "responseCipherSuite");
          final int _cursorIndexOfRequestPayloadSize = p3.b_2.e(_cursor, "requestPayloadSize");
          final int _cursorIndexOfRequestContentType = p3.b_2.e(_cursor, "requestContentType");
          final int _cursorIndexOfRequestHeaders = p3.b_2.e(_cursor, "requestHeaders");
          final int _cursorIndexOfRequestHeadersSize = p3.b_2.e(_cursor, "requestHeadersSize");
          final int _cursorIndexOfRequestBody = p3.b_2.e(_cursor, "requestBody");
          final int _cursorIndexOfIsRequestBodyEncoded = p3.b_2.e(_cursor, "isRequestBodyEncoded");
          final int _cursorIndexOfResponseCode = p3.b_2.e(_cursor, "responseCode");
          final int _cursorIndexOfResponseMessage = p3.b_2.e(_cursor, "responseMessage");
          final int _cursorIndexOfError = p3.b_2.e(_cursor, "error");
          final int _cursorIndexOfResponsePayloadSize = p3.b_2.e(_cursor, "responsePayloadSize");
          final int _cursorIndexOfResponseContentType = p3.b_2.e(_cursor, "responseContentType");
          final int _cursorIndexOfResponseHeaders = p3.b_2.e(_cursor, "responseHeaders");
          final int _cursorIndexOfResponseHeadersSize = p3.b_2.e(_cursor, "responseHeadersSize");
          final int _cursorIndexOfResponseBody = p3.b_2.e(_cursor, "responseBody");
          final int _cursorIndexOfIsResponseBodyEncoded = p3.b_2.e(_cursor, "isResponseBodyEncoded");
          final int _cursorIndexOfResponseImageData = p3.b_2.e(_cursor, "responseImageData");
          final HttpTransaction _result;
          // Only the first row is mapped. If the cursor is empty, the result is null instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read without an isNull check because it maps to a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpRequestDate;
            // Each nullable column is checked first so that a NULL cell comes back as a null
            // object rather than as a number or an empty value.
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getLong(_cursorIndexOfRequestDate);
            }
            final Long _tmpResponseDate;
            if (_cursor.isNull(_cursorIndexOfResponseDate)) {
              _tmpResponseDate = null;
            } else {
              _tmpResponseDate = _cursor.getLong(_cursorIndexOfResponseDate);
            }
            final Long _tmpTookMs;
            if (_cursor.isNull(_cursorIndexOfTookMs)) {
              _tmpTookMs = null;
            } else {
              _tmpTookMs = _cursor.getLong(_cursorIndexOfTookMs);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final String _tmpResponseTlsVersion;
            if (_cursor.isNull(_cursorIndexOfResponseTlsVersion)) {
              _tmpResponseTlsVersion = null;
            } else {
              _tmpResponseTlsVersion = _cursor.getString(_cursorIndexOfResponseTlsVersion);
            }
            final String _tmpResponseCipherSuite;
            if (_cursor.isNull(_cursorIndexOfResponseCipherSuite)) {
              _tmpResponseCipherSuite = null;
            } else {
              _tmpResponseCipherSuite = _cursor.getString(_cursorIndexOfResponseCipherSuite);
            }
            final Long _tmpRequestPayloadSize;
            if (_cursor.isNull(_cursorIndexOfRequestPayloadSize)) {
              _tmpRequestPayloadSize = null;
            } else {
              _tmpRequestPayloadSize = _cursor.getLong(_cursorIndexOfRequestPayloadSize);
            }
            final String _tmpRequestContentType;
            if (_cursor.isNull(_cursorIndexOfRequestContentType)) {
              _tmpRequestContentType = null;
            } else {
              _tmpRequestContentType = _cursor.getString(_cursorIndexOfRequestContentType);
            }
            final String _tmpRequestHeaders;
            if (_cursor.isNull(_cursorIndexOfRequestHeaders)) {
              _tmpRequestHeaders = null;
            } else {
              _tmpRequestHeaders = _cursor.getString(_cursorIndexOfRequestHeaders);
            }
            final Long _tmpRequestHeadersSize;
            if (_cursor.isNull(_cursorIndexOfRequestHeadersSize)) {
              _tmpRequestHeadersSize = null;
            } else {
              _tmpRequestHeadersSize = _cursor.getLong(_cursorIndexOfRequestHeadersSize);
            }
            final String _tmpRequestBody;
            if (_cursor.isNull(_cursorIndexOfRequestBody)) {
              _tmpRequestBody = null;
            } else {
              _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            }
            final boolean _tmpIsRequestBodyEncoded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequestBodyEncoded);
            // Any non-zero stored value counts as true, so 1 gives true, 0 gives false, and a
            // stored 2 would also give true.
            _tmpIsRequestBodyEncoded = _tmp != 0;
            final Integer _tmpResponseCode;
            if (_cursor.isNull(_cursorIndexOfResponseCode)) {
              _tmpResponseCode = null;
            } else {
              // The response code is read as an int and boxed into an Integer, unlike the size and
              // date fields, which are Long.
              _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            }
            final String _tmpResponseMessage;
            if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
              _tmpResponseMessage = null;
            } else {
              _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
            }
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final Long _tmpResponsePayloadSize;
            if (_cursor.isNull(_cursorIndexOfResponsePayloadSize)) {
              _tmpResponsePayloadSize = null;
            } else {
              _tmpResponsePayloadSize = _cursor.getLong(_cursorIndexOfResponsePayloadSize);
            }
            final String _tmpResponseContentType;
            if (_cursor.isNull(_cursorIndexOfResponseContentType)) {
              _tmpResponseContentType = null;
            } else {
              _tmpResponseContentType = _cursor.getString(_cursorIndexOfResponseContentType);
            }
            final String _tmpResponseHeaders;
            if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
              _tmpResponseHeaders = null;
            } else {
              _tmpResponseHeaders = _cursor.getString(_cursorIndexOfResponseHeaders);
            }
            final Long _tmpResponseHeadersSize;
            if (_cursor.isNull(_cursorIndexOfResponseHeadersSize)) {
              _tmpResponseHeadersSize = null;
            } else {
              _tmpResponseHeadersSize = _cursor.getLong(_cursorIndexOfResponseHeadersSize);
            }
            final String _tmpResponseBody;
            if (_cursor.isNull(_cursorIndexOfResponseBody)) {
              _tmpResponseBody = null;
            } else {
              _tmpResponseBody = _cursor.getString(_cursorIndexOfResponseBody);
            }
            final boolean _tmpIsResponseBodyEncoded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsResponseBodyEncoded);
            _tmpIsResponseBodyEncoded = _tmp_1 != 0;
            final byte[] _tmpResponseImageData;
            if (_cursor.isNull(_cursorIndexOfResponseImageData)) {
              _tmpResponseImageData = null;
            } else {
              // The image column is read as a blob and passed on as a byte array.
              _tmpResponseImageData = _cursor.getBlob(_cursorIndexOfResponseImageData);
            }
            // The HttpTransaction constructor takes its 28 arguments by position. Swapping two
            // Long or two String arguments would still compile but would put values into the wrong
            // fields.
            _result = new HttpTransaction(_tmpId,_tmpRequestDate,_tmpResponseDate,_tmpTookMs,_tmpProtocol,_tmpMethod,_tmpUrl,_tmpHost,_tmpPath,_tmpScheme,_tmpResponseTlsVersion,_tmpResponseCipherSuite,_tmpRequestPayloadSize,_tmpRequestContentType,_tmpRequestHeaders,_tmpRequestHeadersSize,_tmpRequestBody,_tmpIsRequestBodyEncoded,_tmpResponseCode,_tmpResponseMessage,_tmpError,_tmpResponsePayloadSize,_tmpResponseContentType,_tmpResponseHeaders,_tmpResponseHeadersSize,_tmpResponseBody,_tmpIsResponseBodyEncoded,_tmpResponseImageData);
          } else {
            // When no row has this id, the LiveData emits null to its observers.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path; the query object itself is kept for later reruns.
          _cursor.close();
        }
      }

      // The query object lives as long as the LiveData reruns it, so its p call is left to
      // finalize rather than to the finally block of call.
      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * A one-shot suspending read of every row, in whatever order the database returns them because
   * the SQL has no ORDER BY; an empty table gives an empty list.
   */
  @Override
  public Object getAll(final Continuation<? super List<HttpTransaction>> continuation) {
    final String _sql = "SELECT * FROM transactions";
    // The 0 matches the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to execute so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = p3.c_2.a();
    // The false flag means no transaction is required, so CoroutinesRoom uses its query path
    // rather than the transaction path used by the writes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HttpTransaction>>() {
      @Override
      public List<HttpTransaction> call() throws Exception {
        final Cursor _cursor = p3.c_2.d(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = p3.b_2.e(_cursor, "id");
          final int _cursorIndexOfRequestDate = p3.b_2.e(_cursor, "requestDate");
          final int _cursorIndexOfResponseDate = p3.b_2.e(_cursor, "responseDate");
          final int _cursorIndexOfTookMs = p3.b_2.e(_cursor, "tookMs");
          final int _cursorIndexOfProtocol = p3.b_2.e(_cursor, "protocol");
          final int _cursorIndexOfMethod = p3.b_2.e(_cursor, "method");
          final int _cursorIndexOfUrl = p3.b_2.e(_cursor, "url");
          final int _cursorIndexOfHost = p3.b_2.e(_cursor, "host");
          final int _cursorIndexOfPath = p3.b_2.e(_cursor, "path");
          final int _cursorIndexOfScheme = p3.b_2.e(_cursor, "scheme");
          final int _cursorIndexOfResponseTlsVersion = p3.b_2.e(_cursor, "responseTlsVersion");
          final int _cursorIndexOfResponseCipherSuite = p3.b_2.e(_cursor, "responseCipherSuite");
          final int _cursorIndexOfRequestPayloadSize = p3.b_2.e(_cursor, "requestPayloadSize");
          final int _cursorIndexOfRequestContentType = p3.b_2.e(_cursor, "requestContentType");
          final int _cursorIndexOfRequestHeaders = p3.b_2.e(_cursor, "requestHeaders");
          final int _cursorIndexOfRequestHeadersSize = p3.b_2.e(_cursor, "requestHeadersSize");
          final int _cursorIndexOfRequestBody = p3.b_2.e(_cursor, "requestBody");
          final int _cursorIndexOfIsRequestBodyEncoded = p3.b_2.e(_cursor, "isRequestBodyEncoded");
          final int _cursorIndexOfResponseCode = p3.b_2.e(_cursor, "responseCode");
          final int _cursorIndexOfResponseMessage = p3.b_2.e(_cursor, "responseMessage");
          final int _cursorIndexOfError = p3.b_2.e(_cursor, "error");
          final int _cursorIndexOfResponsePayloadSize = p3.b_2.e(_cursor, "responsePayloadSize");
          final int _cursorIndexOfResponseContentType = p3.b_2.e(_cursor, "responseContentType");
          final int _cursorIndexOfResponseHeaders = p3.b_2.e(_cursor, "responseHeaders");
          final int _cursorIndexOfResponseHeadersSize = p3.b_2.e(_cursor, "responseHeadersSize");
          final int _cursorIndexOfResponseBody = p3.b_2.e(_cursor, "responseBody");
          final int _cursorIndexOfIsResponseBodyEncoded = p3.b_2.e(_cursor, "isResponseBodyEncoded");
          final int _cursorIndexOfResponseImageData = p3.b_2.e(_cursor, "responseImageData");
          // The list is sized from the row count up front so that adding items never has to grow
          // it.
          final List<HttpTransaction> _result = new ArrayList<HttpTransaction>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and does
          // nothing for an empty result.
          while (_cursor.moveToNext()) {
            final HttpTransaction _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getLong(_cursorIndexOfRequestDate);
            }
            final Long _tmpResponseDate;
            if (_cursor.isNull(_cursorIndexOfResponseDate)) {
              _tmpResponseDate = null;
            } else {
              _tmpResponseDate = _cursor.getLong(_cursorIndexOfResponseDate);
            }
            final Long _tmpTookMs;
            if (_cursor.isNull(_cursorIndexOfTookMs)) {
              _tmpTookMs = null;
            } else {
              _tmpTookMs = _cursor.getLong(_cursorIndexOfTookMs);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final String _tmpResponseTlsVersion;
            if (_cursor.isNull(_cursorIndexOfResponseTlsVersion)) {
              _tmpResponseTlsVersion = null;
            } else {
              _tmpResponseTlsVersion = _cursor.getString(_cursorIndexOfResponseTlsVersion);
            }
            final String _tmpResponseCipherSuite;
            if (_cursor.isNull(_cursorIndexOfResponseCipherSuite)) {
              _tmpResponseCipherSuite = null;
            } else {
              _tmpResponseCipherSuite = _cursor.getString(_cursorIndexOfResponseCipherSuite);
            }
            final Long _tmpRequestPayloadSize;
            if (_cursor.isNull(_cursorIndexOfRequestPayloadSize)) {
              _tmpRequestPayloadSize = null;
            } else {
              _tmpRequestPayloadSize = _cursor.getLong(_cursorIndexOfRequestPayloadSize);
            }
            final String _tmpRequestContentType;
            if (_cursor.isNull(_cursorIndexOfRequestContentType)) {
              _tmpRequestContentType = null;
            } else {
              _tmpRequestContentType = _cursor.getString(_cursorIndexOfRequestContentType);
            }
            final String _tmpRequestHeaders;
            if (_cursor.isNull(_cursorIndexOfRequestHeaders)) {
              _tmpRequestHeaders = null;
            } else {
              _tmpRequestHeaders = _cursor.getString(_cursorIndexOfRequestHeaders);
            }
            final Long _tmpRequestHeadersSize;
            if (_cursor.isNull(_cursorIndexOfRequestHeadersSize)) {
              _tmpRequestHeadersSize = null;
            } else {
              _tmpRequestHeadersSize = _cursor.getLong(_cursorIndexOfRequestHeadersSize);
            }
            final String _tmpRequestBody;
            if (_cursor.isNull(_cursorIndexOfRequestBody)) {
              _tmpRequestBody = null;
            } else {
              _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            }
            final boolean _tmpIsRequestBodyEncoded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequestBodyEncoded);
            _tmpIsRequestBodyEncoded = _tmp != 0;
            final Integer _tmpResponseCode;
            if (_cursor.isNull(_cursorIndexOfResponseCode)) {
              _tmpResponseCode = null;
            } else {
              _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            }
            final String _tmpResponseMessage;
            if (_cursor.isNull(_cursorIndexOfResponseMessage)) {
              _tmpResponseMessage = null;
            } else {
              _tmpResponseMessage = _cursor.getString(_cursorIndexOfResponseMessage);
            }
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            final Long _tmpResponsePayloadSize;
            if (_cursor.isNull(_cursorIndexOfResponsePayloadSize)) {
              _tmpResponsePayloadSize = null;
            } else {
              _tmpResponsePayloadSize = _cursor.getLong(_cursorIndexOfResponsePayloadSize);
            }
            final String _tmpResponseContentType;
            if (_cursor.isNull(_cursorIndexOfResponseContentType)) {
              _tmpResponseContentType = null;
            } else {
              _tmpResponseContentType = _cursor.getString(_cursorIndexOfResponseContentType);
            }
            final String _tmpResponseHeaders;
            if (_cursor.isNull(_cursorIndexOfResponseHeaders)) {
              _tmpResponseHeaders = null;
            } else {
              _tmpResponseHeaders = _cursor.getString(_cursorIndexOfResponseHeaders);
            }
            final Long _tmpResponseHeadersSize;
            if (_cursor.isNull(_cursorIndexOfResponseHeadersSize)) {
              _tmpResponseHeadersSize = null;
            } else {
              _tmpResponseHeadersSize = _cursor.getLong(_cursorIndexOfResponseHeadersSize);
            }
            final String _tmpResponseBody;
            if (_cursor.isNull(_cursorIndexOfResponseBody)) {
              _tmpResponseBody = null;
            } else {
              _tmpResponseBody = _cursor.getString(_cursorIndexOfResponseBody);
            }
            final boolean _tmpIsResponseBodyEncoded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsResponseBodyEncoded);
            _tmpIsResponseBodyEncoded = _tmp_1 != 0;
            final byte[] _tmpResponseImageData;
            if (_cursor.isNull(_cursorIndexOfResponseImageData)) {
              _tmpResponseImageData = null;
            } else {
              _tmpResponseImageData = _cursor.getBlob(_cursorIndexOfResponseImageData);
            }
            // Uses the same positional constructor as getById; the mapping code appears in both
            // methods, so a schema change has to be made in both.
            _item = new HttpTransaction(_tmpId,_tmpRequestDate,_tmpResponseDate,_tmpTookMs,_tmpProtocol,_tmpMethod,_tmpUrl,_tmpHost,_tmpPath,_tmpScheme,_tmpResponseTlsVersion,_tmpResponseCipherSuite,_tmpRequestPayloadSize,_tmpRequestContentType,_tmpRequestHeaders,_tmpRequestHeadersSize,_tmpRequestBody,_tmpIsRequestBodyEncoded,_tmpResponseCode,_tmpResponseMessage,_tmpError,_tmpResponsePayloadSize,_tmpResponseContentType,_tmpResponseHeaders,_tmpResponseHeadersSize,_tmpResponseBody,_tmpIsResponseBodyEncoded,_tmpResponseImageData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, unlike the LiveData queries, so p is called right after the
          // cursor closes in the same finally block.
          _statement.p();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData with a summary list for the whole table, rerun whenever `transactions`
   * changes. It reads only 12 columns and skips headers, bodies and image data.
   */
  @Override
  public LiveData<List<HttpTransactionTuple>> getSummaries() {
    // DESC puts the latest requestDate first. SQLite sorts NULL below any number, so rows with no
    // requestDate come last.
    final String _sql = "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error FROM transactions ORDER BY requestDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same invalidation wiring as getById, so each insert, update or delete triggers a
    // fresh list.
    return __db.n().createLiveData(new String[] {"transactions"}, false, new Callable<List<HttpTransactionTuple>>() {
      @Override
      public List<HttpTransactionTuple> call() throws Exception {
        final Cursor _cursor = p3.c_2.d(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = p3.b_2.e(_cursor, "id");
          final int _cursorIndexOfRequestDate = p3.b_2.e(_cursor, "requestDate");
          final int _cursorIndexOfTookMs = p3.b_2.e(_cursor, "tookMs");
          final int _cursorIndexOfProtocol = p3.b_2.e(_cursor, "protocol");
          final int _cursorIndexOfMethod = p3.b_2.e(_cursor, "method");
          final int _cursorIndexOfHost = p3.b_2.e(_cursor, "host");
          final int _cursorIndexOfPath = p3.b_2.e(_cursor, "path");
          final int _cursorIndexOfScheme = p3.b_2.e(_cursor, "scheme");
          final int _cursorIndexOfResponseCode = p3.b_2.e(_cursor, "responseCode");
          final int _cursorIndexOfRequestPayloadSize = p3.b_2.e(_cursor, "requestPayloadSize");
          final int _cursorIndexOfResponsePayloadSize = p3.b_2.e(_cursor, "responsePayloadSize");
          final int _cursorIndexOfError = p3.b_2.e(_cursor, "error");
          // An empty table yields an empty list, never null.
          final List<HttpTransactionTuple> _result = new ArrayList<HttpTransactionTuple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HttpTransactionTuple _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getLong(_cursorIndexOfRequestDate);
            }
            final Long _tmpTookMs;
            if (_cursor.isNull(_cursorIndexOfTookMs)) {
              _tmpTookMs = null;
            } else {
              _tmpTookMs = _cursor.getLong(_cursorIndexOfTookMs);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final Integer _tmpResponseCode;
            if (_cursor.isNull(_cursorIndexOfResponseCode)) {
              _tmpResponseCode = null;
            } else {
              _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            }
            final Long _tmpRequestPayloadSize;
            if (_cursor.isNull(_cursorIndexOfRequestPayloadSize)) {
              _tmpRequestPayloadSize = null;
            } else {
              _tmpRequestPayloadSize = _cursor.getLong(_cursorIndexOfRequestPayloadSize);
            }
            final Long _tmpResponsePayloadSize;
            if (_cursor.isNull(_cursorIndexOfResponsePayloadSize)) {
              _tmpResponsePayloadSize = null;
            } else {
              _tmpResponsePayloadSize = _cursor.getLong(_cursorIndexOfResponsePayloadSize);
            }
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            // The HttpTransactionTuple constructor takes its 12 arguments by position in the
            // SELECT column order. Here responseCode comes before the two payload sizes, unlike in
            // the full entity.
            _item = new HttpTransactionTuple(_tmpId,_tmpRequestDate,_tmpTookMs,_tmpProtocol,_tmpMethod,_tmpHost,_tmpPath,_tmpScheme,_tmpResponseCode,_tmpRequestPayloadSize,_tmpResponsePayloadSize,_tmpError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Uses the same summary columns and ordering as getSummaries, narrowed by two LIKE patterns:
   * searchQuery is matched against responseCode and fullTextSearchQuery against path.
   */
  @Override
  public LiveData<List<HttpTransactionTuple>> filterSummaries(final String searchQuery,
      final String fullTextSearchQuery) {
    // Both conditions must hold. LIKE compares the numeric responseCode as text, so "4%" matches
    // 404 and 418 but not 500, and a row with NULL responseCode or path never matches. SQLite's
    // LIKE ignores ASCII case by default, so "%/Users%" also matches "/users". Patterns are used
    // as given, so callers must add their own % wildcards.
    final String _sql = "SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error FROM transactions WHERE responseCode LIKE ? AND path LIKE ? ORDER BY requestDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument takes the J1 branch instead of the X0 text binding. The 2 passed to acquire
    // above must stay equal to the number of placeholders.
    if (searchQuery == null) {
      _statement.J1(_argIndex);
    } else {
      _statement.X0(_argIndex, searchQuery);
    }
    _argIndex = 2;
    if (fullTextSearchQuery == null) {
      _statement.J1(_argIndex);
    } else {
      _statement.X0(_argIndex, fullTextSearchQuery);
    }
    // The two patterns are fixed when this method runs, so a new search needs a new call, which
    // returns a separate LiveData.
    return __db.n().createLiveData(new String[] {"transactions"}, false, new Callable<List<HttpTransactionTuple>>() {
      @Override
      public List<HttpTransactionTuple> call() throws Exception {
        final Cursor _cursor = p3.c_2.d(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = p3.b_2.e(_cursor, "id");
          final int _cursorIndexOfRequestDate = p3.b_2.e(_cursor, "requestDate");
          final int _cursorIndexOfTookMs = p3.b_2.e(_cursor, "tookMs");
          final int _cursorIndexOfProtocol = p3.b_2.e(_cursor, "protocol");
          final int _cursorIndexOfMethod = p3.b_2.e(_cursor, "method");
          final int _cursorIndexOfHost = p3.b_2.e(_cursor, "host");
          final int _cursorIndexOfPath = p3.b_2.e(_cursor, "path");
          final int _cursorIndexOfScheme = p3.b_2.e(_cursor, "scheme");
          final int _cursorIndexOfResponseCode = p3.b_2.e(_cursor, "responseCode");
          final int _cursorIndexOfRequestPayloadSize = p3.b_2.e(_cursor, "requestPayloadSize");
          final int _cursorIndexOfResponsePayloadSize = p3.b_2.e(_cursor, "responsePayloadSize");
          final int _cursorIndexOfError = p3.b_2.e(_cursor, "error");
          final List<HttpTransactionTuple> _result = new ArrayList<HttpTransactionTuple>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HttpTransactionTuple _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getLong(_cursorIndexOfRequestDate);
            }
            final Long _tmpTookMs;
            if (_cursor.isNull(_cursorIndexOfTookMs)) {
              _tmpTookMs = null;
            } else {
              _tmpTookMs = _cursor.getLong(_cursorIndexOfTookMs);
            }
            final String _tmpProtocol;
            if (_cursor.isNull(_cursorIndexOfProtocol)) {
              _tmpProtocol = null;
            } else {
              _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
            }
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final Integer _tmpResponseCode;
            if (_cursor.isNull(_cursorIndexOfResponseCode)) {
              _tmpResponseCode = null;
            } else {
              _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            }
            final Long _tmpRequestPayloadSize;
            if (_cursor.isNull(_cursorIndexOfRequestPayloadSize)) {
              _tmpRequestPayloadSize = null;
            } else {
              _tmpRequestPayloadSize = _cursor.getLong(_cursorIndexOfRequestPayloadSize);
            }
            final Long _tmpResponsePayloadSize;
            if (_cursor.isNull(_cursorIndexOfResponsePayloadSize)) {
              _tmpResponsePayloadSize = null;
            } else {
              _tmpResponsePayloadSize = _cursor.getLong(_cursorIndexOfResponsePayloadSize);
            }
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item = new HttpTransactionTuple(_tmpId,_tmpRequestDate,_tmpTookMs,_tmpProtocol,_tmpMethod,_tmpHost,_tmpPath,_tmpScheme,_tmpResponseCode,_tmpRequestPayloadSize,_tmpResponsePayloadSize,_tmpError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Leaves the p call to finalize, as the other LiveData queries do, because reruns keep using
      // this query object.
      @Override
      public void finalize() {
        _statement.p();
      }
    });
  }

  /**
   * Returns an empty list because every column in the code above maps directly to long, Long,
   * Integer, String, boolean or byte[], so no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
