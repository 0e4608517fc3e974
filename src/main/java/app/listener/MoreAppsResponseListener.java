package app.listener;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranovel.popyplaytime.activity.MoreActivity;
import app.model.AppRecord;
import app.moreapps.MoreAppsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsResponseListener implements com.android.volley.Response.Listener {
  public final MoreActivity activity;

  public MoreAppsResponseListener(MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object o) {
    // The cast is outside the try, so a non-String response throws ClassCastException instead of
    // being logged.
    String response = (String) o;
    Log.e("TAG", "onResponse: " + response.toString());

    try {
      //Converting the string to json object
      JSONObject jsonObject = new JSONObject(response);
      // A missing status or data ends parsing; an entry missing a field is skipped. Entries already
      // added stay in appList.
      if (jsonObject.getBoolean("status")) {
        //Traversing through all the object
        JSONArray arr = jsonObject.getJSONArray("data");
        for (int i = 0; i < arr.length(); i++) {
          try {
            JSONObject obj = arr.getJSONObject(i);
            //Getting json object
            AppRecord appRecord = new AppRecord();
            // The id is read but never stored, yet an entry without it is still skipped.
            obj.getString("id");
            appRecord.imageName = obj.getString("image");
            appRecord.title = obj.getString("name");
            appRecord.packageName = obj.getString("packagename");
            activity.appList.add(appRecord);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        // Records are appended and never cleared, so repeated responses accumulate. With no
        // records, the list view is left untouched.
        if (activity.appList.size() != 0) {
          //Initializing the adapter
          activity.adapter = new MoreAppsAdapter(activity, activity.appList);
          //Set the number of column in the RecyclerView
          activity.moreAppsList.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 3));
          activity.moreAppsList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
          //Connecting the adapter to RecyclerView
          activity.moreAppsList.setAdapter(activity.adapter);
        }
      } else {
        Log.e("TAG", "onResponse: error" + response);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
