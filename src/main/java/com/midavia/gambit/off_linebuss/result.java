/*
 * Shows the chosen line's image and its rows from the database. onCreate reads the "linea" extra,
 * resolves a drawable of that name, plays a zoom animation on it, then asks for permission to
 * write external storage. onRequestPermissionsResult loads the rows through showQuotes only when
 * the permission is granted and shows a toast otherwise, so the list fills only after the
 * permission dialog returns.
 */
package com.midavia.gambit.off_linebuss;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

public class result extends AppCompatActivity {

    /**
     * Request code to acquire external storage access permission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private final boolean fromExternalSource = false;
    private ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        /**
         *  ragiono sul argomento passato e cerco l'identificativo della risorsa il nome.
         */

        String linea = getIntent().getExtras().getString("linea");

        // getIdentifier returns 0 when no drawable has that name, for example a key that has no
        // image resource.
        int res = getResources().getIdentifier(linea, "drawable", getPackageName());
        ImageView img = (ImageView) findViewById(R.id.imageView1);
        img.setImageResource(res);

        /**
         *  do ZOOM
         */
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        img.startAnimation(animation);


        // Same view as img, cast to TouchImageView so a zoom limit of 2 can be set; the image is
        // assigned again on that same view.
        final TouchImageView img2 = (TouchImageView) findViewById(R.id.imageView1);
        img2.setImageResource(res);
        img2.setMaxZoom(2f);

        listView = (ListView) findViewById(R.id.listView);
        // The answer arrives in onRequestPermissionsResult with this request code, and the list is
        // loaded only there.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);

    }


    /**
     *  mettere la stringa dentro il cerca raw da passare
     @param linea */
    private void showQuotes(String linea) {

        /**
         *  cerco dentro la tabella di cerca per raw la linea che ho il prevous Activity
         */
        AccessoDatabase databaseAccess = AccessoDatabase.getInstance(this,null);
        // The connection is opened just before getQuotes and closed right after, so it is held
        // only for this one query.
        databaseAccess.open();
        /**
         * ottengo le righe della linea cercata dentro la tabella
         */
        List<String> quotes = databaseAccess.getQuotes(linea);
        databaseAccess.close();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                quotes);
        listView.setAdapter(adapter);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                        @NonNull int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // grantResults can be empty when the request is cancelled, which is handled like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String linea = getIntent().getExtras().getString("linea");
                showQuotes(linea);
            } else {
                Toast.makeText(this, "Mi Dispiace Non hai i permessi", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
