package app.di2

import host.HostComponent

/** One of the host component's bindings; [kind] tells which one. */
class HostBinding(@JvmField val host: HostComponent, @JvmField val kind: Int)
