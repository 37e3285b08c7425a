// Stand-in for the mapping SDK's ConnectionStatus of a dynamic entity data source.
package com.sytenix.realtime

public sealed class ConnectionStatus {
    public object Disconnected : ConnectionStatus()
    public object Connecting : ConnectionStatus()
    public object Connected : ConnectionStatus()
    public data class Failed(val error: Throwable) : ConnectionStatus()
}
