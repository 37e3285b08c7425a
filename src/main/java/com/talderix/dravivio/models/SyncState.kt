/*
 * Remembers when data was last synced: per customer and SyncCategory, per form id, and for harvest
 * limits. It compares those dates with server last-updated dates to pick what must be fetched
 * again. initialize hands out the state stored in dataManager.lastSync and binds it to that
 * manager; save writes it back, and clear resets it both there and in memory. The manager
 * reference is transient, so an instance from getNewObject or from deserialization has no manager,
 * and its save and clear touch only itself.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.DataManager
import java.io.Serializable
import java.util.Date

class SyncState private constructor(): Serializable {

    private var customerMap: MutableMap<Int, MutableMap<SyncCategory, Date>> = mutableMapOf<Int, MutableMap<SyncCategory, Date>>()

    private var formMap: MutableMap<Int, Date> = mutableMapOf<Int, Date>()
    /**
     * Starts at the epoch, so getHarvestLimitsToSync answers true for any later server date until
     * a sync is recorded.
     */
    private var harvestLimitLastSynced = Date(0)

    @Transient
    private var dataManager: DataManager? = null
    /**
     * Swaps in the maps of the stored state, sharing those map objects rather than copying them.
     * Does nothing when there is no manager or no stored state.
     */
    private fun refreshData()
    {
        val cachedData = dataManager?.lastSync
        if (cachedData != null)
        {
            this.customerMap = cachedData.customerMap
            this.formMap = cachedData.formMap
            this.harvestLimitLastSynced = cachedData.harvestLimitLastSynced
        }
    }

    /**
     * A form is picked when it has no cached date or its cached date is strictly before the server
     * date: cached 10:00 against server 11:00 picks it, equal times do not. Unlike
     * getModulesToSync, this reads formMap without reloading it.
     */
    fun getFormsToSync(lastUpdatedForms: Map<Int, Date>) : List<Int>
    {
        val formsToSync = mutableMapOf<Int, Date>()

        lastUpdatedForms.forEach{ (k, v) ->
            val lastDateIsEmpty = formMap?.get(k)
            val apiLastUpdated = lastDateIsEmpty?.before(v)

            if (apiLastUpdated == true || apiLastUpdated == null)
            {
                formsToSync.set(k, v)
            }
        }
        return formsToSync.keys.toList()
    }

    fun getHarvestLimitsToSync(it: Date) : Boolean
    {
        return harvestLimitLastSynced.before(it)
    }

    /**
     * A customer with no cached entry gets every category whose server date is non-null. For a
     * known customer, a category is picked when its cached date is missing or older. Categories
     * with a null server date are never picked, and customers with nothing to fetch are absent
     * from the result.
     */
    fun getModulesToSync(customerLastUpdated: Map<Int, Map<SyncCategory, Date?>>) : MutableMap<Int, MutableList<SyncCategory> >
    {
        val modulesToSync = mutableMapOf<Int, MutableList<SyncCategory>>()

        // Reload the stored sync state before comparing
        refreshData()

        customerLastUpdated.forEach{ (customerID, dateMap) ->
            val customerItems = customerMap[customerID]
            if (customerItems == null)
            {
                modulesToSync[customerID] = dateMap.filterValues{ it != null }.keys.toMutableList()
            }
            else {
                dateMap.forEach { (moduleID, apiLastUpdated) ->
                    val cachedLastUpdated = customerItems[moduleID]

                    if (cachedLastUpdated == null && apiLastUpdated != null ||
                            (apiLastUpdated != null && cachedLastUpdated?.before(apiLastUpdated) == true)) {
                        if (modulesToSync[customerID] == null) {
                            modulesToSync[customerID] = mutableListOf()
                        }
                        modulesToSync[customerID]?.add(moduleID)
                    }
                }
            }
        }

        return modulesToSync
    }

    fun setFormsSynced(formIds: Map<Int, Date?>)
    {
        formIds.forEach{ (formID, lastUpdated) ->
            if (lastUpdated != null)
            {
                formMap[formID] = lastUpdated
            }
        }
    }

    fun setHarvestLimitsSynced(harvestLimitsLastUpdated: Date)
    {
        harvestLimitLastSynced = harvestLimitsLastUpdated
    }

    /**
     * Forms are skipped here because form dates live in formMap through setFormsSynced. For other
     * categories, the customer entry is created even when lastUpdated is null, which makes the
     * customer known without marking any category synced.
     */
    fun setSyncedByModule(moduleID: SyncCategory, customerID: Int, lastUpdated: Date? = null)
    {
        when(moduleID)
        {
            SyncCategory.Forms -> {
            }
            else -> {

                if (customerMap[customerID] == null)
                {
                    customerMap[customerID] = mutableMapOf<SyncCategory, Date>()
                }

                if (lastUpdated != null)
                {
                    customerMap[customerID]?.set(moduleID, lastUpdated)
                }
            }
        }
    }

    fun save()
    {
        dataManager?.lastSync = this
    }

    /**
     * With no customerID, the stored state is replaced by a fresh one and both maps here are
     * emptied. With a customerID, only that customer's dates are dropped and the rest is copied
     * from the stored state. Returns this for chaining.
     */
    fun clear(customerID: Int? = null): SyncState
    {
        dataManager?.run {
            val newState = SyncState()
            if (customerID == null) {
                newState.customerMap.clear()
                newState.formMap.clear()
            } else {
                // Inside run, this is the DataManager, so these lines copy from the stored state
                // rather than from this instance.
                newState.customerMap.putAll(this.lastSync.customerMap)
                newState.formMap.putAll(this.lastSync.formMap)
                newState.harvestLimitLastSynced = this.lastSync.harvestLimitLastSynced
                newState.customerMap[customerID] = mutableMapOf<SyncCategory, Date>()
            }
            this.lastSync = newState
        }
        if (customerID == null) {
            customerMap.clear()
            formMap.clear()
        } else {
            customerMap[customerID] = mutableMapOf<SyncCategory, Date>()
        }
        return this
    }

    companion object {

        /**
         * The returned object is the one held in dataManager.lastSync, now bound to that manager
         * so that refreshData, save and clear reach it.
         */
        fun initialize(dataManager: DataManager): SyncState
        {
            val dm =  dataManager.lastSync
            dm.dataManager = dataManager
            return dm
        }

        fun getNewObject(): SyncState
        {
            return SyncState()
        }
    }
}
