/*
 * Stand-in for Huawei Mobile Services (not served by any registry): location settings client (no members are called).
 * HMS reports itself unavailable here, as on a device without it; nothing remote is done.
 */
package com.huawei.hms.location;

public class SettingsClient {
}
