/*
 * Wraps a flow of network states and passes on only the settled ones, Fail and Ready, dropping
 * Idle and Initializing. AdFactory.awaitAdNetwork takes the first value that gets through.
 */
package app.adnetwork

import app.adnetwork.AdFactory.AdNetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdStateFlow(private val flow: Flow<AdNetworkState>) : Flow<AdNetworkState> {
    override suspend fun collect(collector: FlowCollector<AdNetworkState>) {
        flow.collect(
            AdStateCollector(
                collector
            )
        )
    }

    private class AdStateCollector(private val collector: FlowCollector<AdNetworkState>) :
        FlowCollector<AdNetworkState> {
        override suspend fun emit(value: AdNetworkState) {
            // For example, the sequence Idle, Initializing, Ready reaches the downstream collector
            // as Ready alone.
            if (value is AdNetworkState.Fail || value is AdNetworkState.ReadyState) {
                collector.emit(value)
            }
        }
    }
}
