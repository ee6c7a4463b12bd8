package com.draravia.tma.goods.ui.dirverui.main.activity; public class HtmlActivity extends android.app.Activity {}
