// Stand-in for the SDK's login token (the SDK can't be had here; no login is made).
package com.zeus.sdk.param;

public class AresToken {
}
