package com.baidu.mobad.feeds;

/** Stand-in for the Baidu ad SDK's native ad response; the plug-in only holds a field of it. */
public interface NativeResponse {
}
