package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver; public class DriverCompleteInfoActvity3 extends android.app.Activity {}
