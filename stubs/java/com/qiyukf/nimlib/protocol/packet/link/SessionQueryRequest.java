// Stand-in for the Qiyu/NIM SDK (not served): a request class the registry uses as a key (only named).
package com.qiyukf.nimlib.protocol.packet.link;

public class SessionQueryRequest {
}
