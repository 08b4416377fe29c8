// Stand-in for the Qiyu/NIM SDK (not served): a response handler the registry binds (only constructed here).
package com.qiyukf.nimlib.push.login.handler;

import com.qiyukf.nimlib.response.ResponseHandler;

public class LoginResponseHandler extends ResponseHandler {
    public LoginResponseHandler(boolean b) {
    }
}
