package io.privonor.programmatic.sdk.adapter;

/**
 * The settings that enablePangleAdapter takes; nothing reads them.
 */
public final class PangleAdapterInfo {
}
