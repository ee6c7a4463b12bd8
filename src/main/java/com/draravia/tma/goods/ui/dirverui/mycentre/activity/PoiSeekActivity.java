package com.draravia.tma.goods.ui.dirverui.mycentre.activity; public class PoiSeekActivity extends android.app.Activity {}
