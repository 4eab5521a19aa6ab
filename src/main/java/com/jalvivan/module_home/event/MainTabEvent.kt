package com.jalvivan.module_home.event

/** EventBus message asking MainActivity to switch to the bottom tab at [tabPosition]. */
class MainTabEvent(val tabPosition: Int)
