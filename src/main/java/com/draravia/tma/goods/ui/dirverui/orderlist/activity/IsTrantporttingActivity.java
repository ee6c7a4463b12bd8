package com.draravia.tma.goods.ui.dirverui.orderlist.activity; public class IsTrantporttingActivity extends android.app.Activity {}
