/*
 * Stand-in for Qiyu's UnicornImageLoader (com.qiyukf.unicorn, not served here): the image loader Unicorn.init
 * may be given. The stand-in shows no images, so it has nothing to call.
 */
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
