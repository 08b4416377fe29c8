// Stand-in for the Qiyu/NIM SDK (not served): a response handler the registry binds (only constructed here).
package com.qiyukf.nimlib.protocol.response.friend;

import com.qiyukf.nimlib.response.ResponseHandler;

public class GetFriendListResponseHandler extends ResponseHandler {
}
