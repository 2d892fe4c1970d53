package io.privonor.programmatic.sdk.adapter;

/**
 * The settings that enableMetaAdapter takes; nothing reads them.
 */
public final class MetaAdapterInfo {
}
