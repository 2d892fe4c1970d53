package io.privonor.programmatic.sdk.adapter;

/**
 * The settings that enableMintegralAdapter takes; nothing reads them.
 */
public final class MintegralAdapterInfo {
}
