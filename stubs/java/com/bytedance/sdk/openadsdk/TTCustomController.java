// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the host's privacy controller.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
