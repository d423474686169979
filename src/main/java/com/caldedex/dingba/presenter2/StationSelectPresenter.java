/*
 * Fetches the departure or arrival station cities, chosen by cityType, and shows them in
 * StationSelectActivity sorted by initial. loadCities posts the app token to the chosen endpoint.
 * On a zero retCode the data is parsed into CityItemObject items, sortCities gives each a letter
 * from the pinyin of its name and sorts them with CityComparator, and the list goes to the
 * activity. Any other retCode or a transport error shows the no-permission view. getCity and
 * getCities read the list held in cities.
 */
package com.caldedex.dingba.presenter2;

import android.os.Handler;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.entity.CityItemObject;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.ui.activity.book.StationSelectActivity;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.utils.CharacterParse;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class StationSelectPresenter implements Presenter {
    StationSelectActivity activity;

    ArrayList<CityItemObject> cities = new ArrayList<>();

    private HttpRequestManager httpClient = new HttpRequestManager();

    private Handler handler = new Handler();
    private CharacterParse characterParser;
    private CityComparator cityComparator;
    private int cityType = 0;
    public StationSelectPresenter(StationSelectActivity activity, int cityType){
        this.activity = activity;
        this.cityType = cityType;
        characterParser = CharacterParse.getInstance();
        cityComparator = new CityComparator(this);
    }

    /**
     * Works in place and returns the same list. The letter is the first pinyin character
     * upper-cased, so a pinyin starting with "b" gives "B", and anything outside A-Z gives "#". An
     * empty pinyin string throws StringIndexOutOfBoundsException at substring.
     */
    private ArrayList<CityItemObject> sortCities(ArrayList<CityItemObject> cities){
        int count = cities.size();
        for(int i = 0; i < count; i++){
            CityItemObject city = cities.get(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(city.getCityName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                city.setSortLetters(sortString.toUpperCase());
            }else{
                city.setSortLetters("#");
            }
        }
        // Collections.sort is stable, so cities sharing a letter keep the order the server sent.
        Collections.sort(cities, cityComparator);
        return cities;
    }

    private void loadCities(){
        JSONObject json = new JSONObject();
        try {
            // If the put fails, the request is still sent, only without the token.
            json.put("token" , DingbaApplication.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 0 picks departures; any other value picks arrivals.
        String path = cityType == 0 ? ApiEndpoints.departureStationsPath : ApiEndpoints.arrivalStationsPath;
        httpClient.sendRequest(path, json, new ResponseCallback() {
            @Override
            public void onResult(int retCode, String retMsg, String data, JSONObject others) {
                if (retCode == 0) {
                    // The field is replaced rather than refilled, so a list taken earlier from
                    // getCities keeps the old cities.
                    cities = (ArrayList<CityItemObject>) GsonTools.changeGsonToList(data, CityItemObject.class);
                    sortCities(cities);
                    activity.showContactsList(cities);
                } else {
                    activity.showNoPermission();
                }
            }

            @Override
            public void onError(ErrorType errorType, String message) {
                activity.showNoPermission();
            }
        });
    }

    @Override
    public void initialized() {
        loadCities();
    }

    @Override
    public void onDestory() {

    }

    public CityItemObject getCity(int index){
        // An index at or past the end gives null, for example index 3 with three cities. A
        // negative index still throws IndexOutOfBoundsException.
        return (cities.size() == 0 || index >= cities.size()) ? null : cities.get(index);
    }

    public ArrayList<CityItemObject> getCities(){
        return cities;
    }
}
