package com.torvato.lib.oaid.msa;

public final class BuildConfig {
}
