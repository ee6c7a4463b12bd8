package com.draravia.tma.goods.utils.photoUtils;

import com.draravia.tma.goods.ui.agentui.DispatchList.activity.PictureSeeActivity;

import java.io.File;

/**
 * Shows the picture named by the "path" extra full screen: a file on the phone, or a picture on
 * the picture host. It is PictureSeeActivity fed with that extra.
 */
public class CheckPhotoActivity extends PictureSeeActivity {

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        getIntent().putExtra("pic", path).putExtra("whichUrl", path != null && new File(path).isFile() ? 1 : 0);
        super.initView();
    }
}
