// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity (not served): lists the image files of the given folder
// (the public Pictures folder when none is given); tapping files picks them, and reaching the maximum count returns
// their paths, read back with getSelectedPhotos(Intent). The view is built in code.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {
    private static final String DIR = "dir", MAX = "max", SELECTED = "selected";
    private final ArrayList<String> selected = new ArrayList<>();

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = getIntent().getStringExtra(DIR);
        File[] files = (dir != null ? new File(dir) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).listFiles();
        final ArrayList<String> paths = new ArrayList<>();
        for (File f : files == null ? new File[0] : files)
            if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) paths.add(f.getPath());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!selected.contains(paths.get(position))) selected.add(paths.get(position));
                if (selected.size() >= getIntent().getIntExtra(MAX, 1)) {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECTED, selected));
                    finish();
                }
            }
        });
        setContentView(list);
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /**
         * In this stub the folder is the one whose images are listed, unlike BGAPhotoPicker, where
         * it is where camera shots are saved.
         */
        public IntentBuilder cameraFileDir(File dir) {
            if (dir != null) intent.putExtra(DIR, dir.getPath());
            return this;
        }

        public IntentBuilder maxChooseCount(int count) {
            intent.putExtra(MAX, count);
            return this;
        }

        /**
         * The photos passed here are ignored in this stub, so nothing starts out selected, unlike
         * BGAPhotoPicker, which opens with them already selected.
         */
        public IntentBuilder selectedPhotos(ArrayList<String> photos) {
            return this;
        }

        public IntentBuilder pauseOnScroll(boolean pause) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
