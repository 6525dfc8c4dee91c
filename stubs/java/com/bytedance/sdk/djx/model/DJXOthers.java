// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the extra data of an answer.
package com.bytedance.sdk.djx.model;

public final class DJXOthers {
}
