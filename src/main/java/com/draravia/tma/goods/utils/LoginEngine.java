package com.draravia.tma.goods.utils;
public class LoginEngine { public void login(android.app.Activity a, com.draravia.tma.goods.bean.responsebean.LoginRespBean b, String n) {} }
