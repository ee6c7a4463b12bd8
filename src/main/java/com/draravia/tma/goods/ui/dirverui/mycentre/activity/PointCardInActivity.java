package com.draravia.tma.goods.ui.dirverui.mycentre.activity; public class PointCardInActivity extends android.app.Activity {}
