// Stand-in for SmartRefreshLayout's RefreshLayout interface (not served): the type handed to OnRefreshListener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
