package com.syraria.nns.proguard;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class HttpUploader {

    public synchronized static String uploadData(Context context, String url, String postData) {
        String result = null;
        try {

            URL u = new URL(url);
            HttpURLConnection con = (HttpURLConnection) u.openConnection();

            if (con instanceof HttpsURLConnection) {
            ((HttpsURLConnection) con).setHostnameVerifier(new HostnameVerifier() {

                @Override
                public boolean verify(String host, SSLSession sslSession) {
                    if (TextUtils.isEmpty(host)) {
                        return false;
                    }
                    // preulogs.umeng.com, ulogs.umeng.com
                    if ("preulogs.umeng.com".equalsIgnoreCase(host)) {
                        return true;
                    } else if ("ulogs.umeng.com".equalsIgnoreCase(host)) {
                        return true;
                    }
                    return false;
                }
            });
            // 设置SSLContext
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, null, new SecureRandom());
            // 创建ssl socket 工厂
            SSLSocketFactory ssf = sslcontext.getSocketFactory();
            ((HttpsURLConnection) con).setSSLSocketFactory(ssf);
            }

            // header
            con.setRequestProperty("appkey", UMUtils.getAppkey(context));
            con.setRequestProperty("Content-Type", "application/octet-stream");
            con.setConnectTimeout(30 * 1000);
            con.setReadTimeout(30 * 1000);

            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);

            OutputStream out = con.getOutputStream();
            byte[] bytes = xorEncrypt(AppUtils.compress(postData.getBytes()), UMUtils.getAppkey(context).getBytes());
            out.write(bytes);
            out.flush();
            out.close();

            int code = con.getResponseCode();
            if (code == 200) {
                InputStream inputStream = con.getInputStream();
                byte[] res = new byte[1024];
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                while (true) {
                    int readLen = inputStream.read(res);
                    if (readLen == -1) {
                        break;
                    }
                    bos.write(res, 0, readLen);
                }
                if ("none".equals(con.getContentEncoding())) {
                    result = new String(bos.toByteArray());
                } else {
                    byte[] uncompressData = xorEncrypt(bos.toByteArray(), UMUtils.getAppkey(context).getBytes());
                    result = new String(uncompressData);
                }
            }

        } catch (Exception e) {
            // failures yield null
        }
        return result;
    }

    public static byte[] xorEncrypt(byte[] data, byte[] key) {
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return data;
        }
        int dataLen = data.length;
        int keyLen = key.length;
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (data[i] ^ key[i % keyLen] ^ (0xff & i));
        }
        return data;
    }
}
