package com.selnenix.app.data.network

import io.appwrite.Client

/** Holds the Appwrite client for realtime use; built by RealtimeManager_Factory. */
class RealtimeManager(val client: Client)
