/*
 * Lists recorded report downloads from the Room database and lets the user wipe them. onCreate
 * binds the views, builds the database, requests storage permission and starts loadDownloads.
 * loadDownloads reads every Download row on a worker thread and fills the count label and
 * RecyclerView on the UI thread. The clear card asks for confirmation, empties the database on
 * another worker thread, and then closes the screen.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.frontui.activities.adapters.DownloadsAdapter;
import com.gartedex.elnet.pps_droid.roomdb.DatabaseProvider;
import com.gartedex.elnet.pps_droid.roomdb.Download;
import com.gartedex.elnet.pps_droid.roomdb.PPSDatabase;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class DownloadsActivity extends AppCompatActivity {
    @BindView(R.id.tv_total_downloads)
    TextView tv_total_downloads;
    @BindView(R.id.rcv_downloads)
    RecyclerView rcv_downloads;
    DatabaseProvider databaseProvider;
    PPSDatabase database;
    /**
     * Filled by loadDownloads on its worker thread. The clear handler reads its size to decide
     * whether there is anything to delete.
     */
    List<Download> downloads;

    public void requestStoragePermission() {
        // Only read access is checked, and only on API 21 and above; when it is denied, read and
        // write are requested together.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            // 101 is the request code the system passes back with the permission result.
            int WRITE_REQ_CODE = 101;
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, WRITE_REQ_CODE);
        }

    }

    /**
     * Room rejects queries on the main thread by default, so the read runs on a new thread. Views
     * are then touched only inside runOnUiThread.
     */
    public void loadDownloads() {
        Thread databaseThread = new Thread(new Runnable() {
            public void run() {
                downloads = new ArrayList<>();
                downloads.addAll(database.downloadDao().getAllDownloads());
                runOnUiThread(new Runnable() {
                    public void run() {
                        // An empty table gets a zero count and a "No Downloads" toast. The
                        // RecyclerView is then left without an adapter.
                        if(downloads.size() > 0) {
                            tv_total_downloads.setText("Total Report Downloads : " + downloads.size());
                            DownloadsAdapter downloadsAdapter = new DownloadsAdapter(DownloadsActivity.this, downloads);
                            LinearLayoutManager llm = new LinearLayoutManager(DownloadsActivity.this, LinearLayoutManager.VERTICAL, false);
                            rcv_downloads.setLayoutManager(llm);
                            rcv_downloads.setAdapter(downloadsAdapter);
                        } else {
                            tv_total_downloads.setText("Total Report Downloads : 0");
                            Toast.makeText(DownloadsActivity.this, "No Downloads", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
        databaseThread.start();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_downloads);
        ButterKnife.bind(this);
        new AppPreferences(this);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setTitle("Report Downloads");
        this.databaseProvider = new DatabaseProvider();
        // buildDatabase is called once per activity creation, and both worker threads use this
        // instance.
        this.database = this.databaseProvider.buildDatabase(this);
        this.requestStoragePermission();
        this.loadDownloads();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow does the same as the system back action; super is still consulted for
        // every item.
        if(item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.card_clear_downloads})
    public void setViewOnClicks(View view) {
        if(view.getId() == R.id.card_clear_downloads) {
            // With nothing to delete, the confirmation dialog is skipped and the screen closes
            // after the toast.
            if(this.downloads.size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Clear!!!");
                builder.setMessage("Do You want to remove all download list?");
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Thread databaseThread = new Thread(new Runnable() {
                            public void run() {
                                // clearAllTables empties every table in PPSDatabase, not only the
                                // download rows. Like the read, it must run off the main thread.
                                database.clearAllTables();
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(DownloadsActivity.this, "Download List Cleared Successfully", Toast.LENGTH_SHORT).show();
                                        // The screen closes rather than reloading, so the emptied
                                        // list is never redrawn here.
                                        finish();
                                    }
                                });
                            }
                        });
                        databaseThread.start();
                    }
                });
                builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    // "No" only dismisses the dialog and leaves the data untouched.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.show();
            } else {
                Toast.makeText(this, "No Reports Available to clear the data!", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }

    }
}
