package com.draravia.tma.goods.ui.dirverui.mycentre.fragment; public class JiaYouZhanListFragment2 extends android.support.v4.app.Fragment {}
