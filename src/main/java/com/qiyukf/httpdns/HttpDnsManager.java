/*
 * Process-wide entry point for HTTP-based DNS. init wires up the options, the SQLite cache tables,
 * the network registry and a NetworkMonitor. getDomainIpMap then uses dispatchDomains to split the
 * requested domains into usable cache entries, which it returns at once, and domains that need a
 * request, which DnsRequestManager resolves on HttpDnsExecutor before the merged map reaches the
 * callback. onNetworkChanged tracks the current and previous network type; on a real switch it
 * resets the cache and cancels requests. getSingleIp answers only from what getDomainIpMap returns
 * synchronously.
 */
package com.qiyukf.httpdns;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.qiyukf.android.extension.function.ValueConsumer;
import com.qiyukf.android.extension.util.CollectionUtils;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcCallback;
import com.qiyukf.httpdns.cache.DnsCache;
import com.qiyukf.httpdns.cache.DnsReset;
import com.qiyukf.httpdns.core.DnsOptions;
import com.qiyukf.httpdns.core.HttpDnsExecutor;
import com.qiyukf.httpdns.registry.DnsNetworkRegistry;
import com.qiyukf.httpdns.api.DnsIpcClient;
import com.qiyukf.httpdns.api.DnsResultCallback;
import com.qiyukf.httpdns.trace.DnsTrace;
import com.qiyukf.httpdns.entity.DomainEntry;
import com.qiyukf.httpdns.storage.sqlite.DnsCacheOpenHelper;
import com.qiyukf.httpdns.storage.sqlite.table.DnsEntryTable;
import com.qiyukf.httpdns.storage.sqlite.table.DnsIpTable;
import com.qiyukf.httpdns.request.DnsRequestManager;
import com.qiyukf.httpdns.remote.DnsConfigLoader;
import com.qiyukf.httpdns.remote.report.NetworkStateReporter;
import com.qiyukf.httpdns.util.HttpDnsLog;
import com.qiyukf.httpdns.util.NetworkMonitor;
import com.qiyukf.httpdns.util.NetworkTypeUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Http DNS解析
 */
public class HttpDnsManager implements IpcCallback {

  private static HttpDnsManager instance = null;

  private static final String TAG = "[" + HttpDnsManager.class.getSimpleName() + "]";

  private Context context;

  private DnsOptions options;

  private NetworkMonitor networkMonitor;

  /**
   * Network type in force before the most recent switch; refreshCache and the network state report
   * use it.
   */
  private String lastNetworkType = "";

  private String currentNetworkType = "";

  /**
   * Starts true. The first onNetworkChanged call clears it and only records the network type, so
   * that call never counts as a switch.
   */
  private static boolean debugEnabled = true;

  private DnsIpcClient ipcClient;

  /**
   * Set only at the end of an init that completes; an exception inside init leaves it false.
   */
  private static boolean initialized = false;

  // 单例
  private HttpDnsManager() {
  }

  public final DnsOptions getOptions() {
    // Falls back to defaults when init has not run or got no options. A later init that is also
    // given null keeps this object.
    if (options == null) {
      options = DnsOptions.Builder.defaults();
    }
    return options;
  }

  public static HttpDnsManager getInstance() {
    if (instance == null) {
      synchronized (HttpDnsManager.class) {
        if (instance == null) {
          instance = new HttpDnsManager();
        }
      }
    }
    return instance;
  }

  /**
   * 网络切换时
   */
  public final void onNetworkChanged() {
    String networkType;
    networkType = NetworkTypeUtil.getNetworkType();

    if (debugEnabled) {
      debugEnabled = false;
      currentNetworkType = networkType;
      return;
    }
    // 网络切换
    if (!TextUtils.isEmpty(networkType) && !networkType.equals(currentNetworkType)) {
      // Real switch, for example current A and new B: last becomes A, current becomes B, A is
      // reported, then the cache is reset and requests are cancelled. Seeing A again, or an empty
      // type when offline, takes the else branch and changes nothing.
      HttpDnsManager.this.lastNetworkType = HttpDnsManager.this.currentNetworkType;
      HttpDnsManager.this.currentNetworkType = networkType;
      DnsTrace.log("networkType : " + networkType + "  preNetworkType : " + HttpDnsManager.this.lastNetworkType);
      if (!debugEnabled) {
        NetworkStateReporter.getInstance().report(lastNetworkType);
      }
      DnsReset.getInstance().reset();
      DnsRequestManager.getInstance().cancelAll();
    } else {
      DnsTrace.log("networkType : " + networkType + "，当前无网或和上次网络相同");
    }
  }

  public final void refreshCache() {
    // 异步刷新上一网络下的全部域名IP
    final List<String> domains = DnsCache.getInstance().getEntriesByNetwork(lastNetworkType);
    HttpDnsExecutor.execute(new Runnable() {
      @Override
      public void run() {
        DnsRequestManager.getInstance().resolveDomains(domains);
      }
    });
  }

  public final void init(Context context, DnsOptions options) {
    // A null context makes init do nothing, leaving initialized false.
    if (context != null) {
      try {
        this.context = context.getApplicationContext();
        // Options passed here win. Otherwise options set earlier, for example by getOptions, are
        // kept, and defaults are used only when none exist.
        if (options != null) {
          this.options = options;
        } else if (this.options == null) {
          this.options = DnsOptions.Builder.defaults();
        }
        if (HttpDnsLog.log.isEnabled()) {
          HttpDnsLog.log.log(TAG + "options: " + this.options.toString());
        }
        if (this.options.getDnsServers() == null && this.options.isAutoLoad()) {
          DnsConfigLoader.getInstance().load(context);
        }
        DnsCacheOpenHelper dnsCacheOpenHelper = new DnsCacheOpenHelper(this.context);
        // A database failure is logged but not rethrown. Registration and the network monitor
        // still run, and initialized still becomes true, even if the tables were not set up.
        try {
          SQLiteDatabase db = dnsCacheOpenHelper.getWritableDatabase();
          DnsEntryTable.getInstance().init(db);
          DnsIpTable.getInstance().init(db);
        } catch (Throwable t) {
          HttpDnsLog.log.error("[DNSCacheOpenHelper]init, error: ", t);
        }
        // Each init call registers again and creates a fresh NetworkMonitor.
        DnsNetworkRegistry.getInstance().register(this);
        networkMonitor = new NetworkMonitor();
        networkMonitor.register(context);
        initialized = true;
      } catch (Exception e) {
        HttpDnsLog.log.error(TAG + "init, error: ", e);
      }
    }
  }

  /**
   * 批量查询/异步 查询域名IP
   *
   * @param domainList 域名列表
   * @param callback   回调函数
   * @return 域名与解析结果的映射
   */
  public final Map<String, DomainEntry> getDomainIpMap(List<String> domainList, DnsResultCallback callback) {
    // Empty or null input is answered immediately: the callback, if any, gets an empty map, and an
    // empty map is returned.
    if (CollectionUtils.isEmpty(domainList)) {
      if (HttpDnsLog.log.isEnabled()) {
        HttpDnsLog.log.log(TAG + "getSingleIpByAsync domainList isEmpty.");
      }
      if (callback != null) {
        callback.onResult(Collections.<String, DomainEntry>emptyMap());
      }
      return Collections.emptyMap();
    }
    // domainIpMap collects usable cache hits. needRequestDomainSet collects domains to resolve, so
    // duplicates in the input collapse to one request.
    final Map<String, DomainEntry> domainIpMap = new HashMap<>();
    final Set<String> needRequestDomainSet = new HashSet<>();
    // 查询结果
    dispatchDomains(domainList, new ValueConsumer<DomainEntry>() {
      @Override
      public void accept(DomainEntry domainStr) {
        if (domainStr != null) {
          domainIpMap.put(domainStr.getDomain(), domainStr);
        }
      }
    }, new ValueConsumer<String>() {
      @Override
      public void accept(String domainStr) {
        needRequestDomainSet.add(domainStr);
      }
    });

    final DnsOptions dnsOptions = getOptions();
    // 如果有需要请求的域名，则取出一并放入请求IP队列中
    if (!CollectionUtils.isEmpty(needRequestDomainSet)) {
      if (HttpDnsLog.log.isEnabled()) {
        HttpDnsLog.log.log(TAG + "needRequestDomainSet is :" + needRequestDomainSet.toString());
      }

      // Example: for [a, b] with a cached and valid and b missing, the call returns {a} at once.
      // This job then resolves b and hands {a, b} to the callback, plus any domains added by auto
      // refresh.
      HttpDnsExecutor.execute(new Runnable() {
        @Override
        public void run() {
          // With auto refresh on, still-valid entries cached for the current network join the same
          // batch, so they are re-resolved together with the misses.
          if (dnsOptions != null && dnsOptions.isAutoRefresh()) {
            // 收集当前网络下仍有效的域名，一并刷新
            DnsCache.getInstance();
            String networkType = NetworkTypeUtil.getNetworkType();
            Map<String, DomainEntry> networkEntries = (Map<String, DomainEntry>) DnsCache.getNetworkCache().get(networkType);
            List<String> needRefreshList;
            if (networkEntries != null && networkEntries.size() != 0) {
              needRefreshList = new ArrayList<>(networkEntries.size());
              for (String key : networkEntries.keySet()) {
                DomainEntry cached = networkEntries.get(key);
                if (cached != null && cached.isValid()) {
                  needRefreshList.add(cached.getDomain());
                }
              }
            } else {
              needRefreshList = Collections.emptyList();
            }
            if (!CollectionUtils.isEmpty(needRefreshList)) {
              needRequestDomainSet.addAll(needRefreshList);
            }
          }

          List<DomainEntry> domainEntries = DnsRequestManager.getInstance().resolveDomains(new ArrayList<>(needRequestDomainSet));

          // The callback gets a copy of the cache hits merged with the resolved entries. The map
          // already returned to the caller is not changed by this merge, and a resolved entry
          // replaces a hit for the same domain.
          Map<String, DomainEntry> finalDomainIpMap = new HashMap<>(domainIpMap);
          // 合并返回
          if (!CollectionUtils.isEmpty(domainEntries)) {
            for (DomainEntry entry : domainEntries) {
              if (entry != null && !TextUtils.isEmpty(entry.getDomain())) {
                if (dnsOptions != null && dnsOptions.isRefreshDomain(entry.getDomain())) {
                  entry.markRefreshing();
                }
                finalDomainIpMap.put(entry.getDomain(), entry);
              }
            }
          }
          if (callback != null) {
            callback.onResult(finalDomainIpMap);
          }
        }
      });
    } else if (callback != null) {
      // Everything was answered from the cache.
      callback.onResult(domainIpMap);
    }
    // The returned map holds only usable cache hits; domains still being resolved appear only in
    // the callback map. When nothing needed a request, the callback runs on the caller's thread
    // with this same map object.
    return domainIpMap;
  }

  /**
   * 解析/派发域名
   *
   * @param domainList        域名列表
   * @param resultConsumer    查询结果
   * @param needRequestDomain 需要放入请求队列的域名
   */
  private void dispatchDomains(@Nullable List<String> domainList, @NonNull ValueConsumer<DomainEntry> resultConsumer,
                               @NonNull ValueConsumer<String> needRequestDomain) {
    if (CollectionUtils.isEmpty(domainList)) {
      if (HttpDnsLog.log.isEnabled()) {
        HttpDnsLog.log.log(TAG + "getDomainDispatchEntity domainList isEmpty.");
      }
      return;
    }
    DnsOptions dnsOptions = getOptions();
    // Each domain gets one of three outcomes. It is skipped when empty, blacklisted or waiting. It
    // is queued for a request when uncached, expired or failed. Otherwise it is returned from the
    // cache, first marked refreshing if the options list it for refresh.
    for (String domain : domainList) {
      if (TextUtils.isEmpty(domain)) {
        if (HttpDnsLog.log.isEnabled()) {
          HttpDnsLog.log.log(TAG + "getSingleIpByAsync domain :" + domain + "isEmpty.");
        }
        continue;
      }
      if (DnsCache.getInstance().isDomainInBlackList(domain)) {
        if (HttpDnsLog.log.isEnabled()) {
          HttpDnsLog.log.log(TAG + "getSingleIpByAsync domain :" + domain + "isDomainInBlackList.");
        }
        continue;
      }
      DomainEntry entry = DnsCache.getInstance().getEntry(domain);
      // 进行缓存是否有效的判断
      if (entry == null || entry.isExpired() || entry.isFailed()) {
        if (HttpDnsLog.log.isEnabled()) {
          HttpDnsLog.log.log(TAG + "DomainResolvePreprocessing domain :" + domain + " 加到待请求队列中.");
        }
        needRequestDomain.accept(domain);
      } else {
        // A waiting entry is neither returned nor requested again, so it is absent from both the
        // result and the callback map.
        if (entry.isWaiting()) {
          if (HttpDnsLog.log.isEnabled()) {
            HttpDnsLog.log.log(TAG + "DomainResolvePreprocessing domain :" + domain + " isWaiting.");
          }
          continue;
        }
        if (dnsOptions.isRefreshDomain(domain)) {
          entry.markRefreshing();
        }
        resultConsumer.accept(entry);
      }
    }
  }

  /**
   * 获取域名对应的ip
   *
   * @param host 域名
   * @return ip
   */
  public final String getSingleIp(String host) {
    String url = null;
    if (!TextUtils.isEmpty(host)) {
      url = host;
      if (url.contains("http://")) {
        url = url.replace("http://", "");
      }
      if (url.contains("https://")) {
        url = url.replace("https://", "");
      }
    }
    final String domain = url;
    List<String> ipList = new ArrayList<>();
    List<String> domainList = new ArrayList<>();
    // A null or empty host still goes into the list. dispatchDomains skips it, so the method
    // returns null without sending any request.
    domainList.add(url);
    // The callback only logs. The returned IP comes from the synchronous map, so a cache miss
    // returns null here while resolution continues in the background.
    Map<String, DomainEntry> entryMap = getDomainIpMap(domainList, new DnsResultCallback() {
      @Override
      public void onResult(Map<String, DomainEntry> domainMap) {
        List<String> list = new ArrayList<>();
        if (domainMap.size() > 0) {
          DomainEntry e = domainMap.get(domain);
          if (e != null) {
            list = e.getIps();
          }
          if (!CollectionUtils.isEmpty(list) && HttpDnsLog.log.isEnabled()) {
            HttpDnsLog.log.log("[getSingleIp] resolved, domain: " + domain + " ip: " + list.get(0));
          }

        }
      }
    });

    if (entryMap != null && entryMap.size() > 0) {
      DomainEntry domainEntry = entryMap.get(domain);
      if (domainEntry != null) {
        ipList = domainEntry.getIps();
        if (HttpDnsLog.log.isEnabled()) {
          HttpDnsLog.log.log("[getDomainServerIpList] 获取有效缓存, domain: " + host + "ips: " + ipList);
        }
      }
    }
    String singleLatestIp = null;
    if (!CollectionUtils.isEmpty(ipList)) {
      singleLatestIp = ipList.get(0);
    }
    return singleLatestIp;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  @Override
  public final void clearCache() {
    // Clearing runs on HttpDnsExecutor, so it may not have happened yet when this method returns.
    HttpDnsExecutor.execute(new Runnable() {
      @Override
      public void run() {
        DnsRequestManager.getInstance().clearCache();
      }
    });
  }

  public final DnsIpcClient getIpcClient() {
    return ipcClient;
  }

  public final Context getContext() {
    // Application context set by init; it stays null until init is called with a non-null context.
    return context;
  }
}
