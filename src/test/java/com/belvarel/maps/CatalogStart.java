package com.belvarel.maps;

import android.app.Application;
import android.provider.Settings;

import com.belvarel.maps.Helpers.InitialContent;
import com.belvarel.maps.Models.InitialRequest;
import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric against a catalog server (by default the stand-in,
 * java stubs/ApiServer.java 8090). Settings: -Dapi.url, -Dpage, -Dquery, -Dmessage, -Dparams.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                String.format("%016x", new SecureRandom().nextLong()));
        Api.Service.API_BASE_URL = System.getProperty("api.url", "http://127.0.0.1:8090/api/v1/");
        Api.Service.instance = null;
        Api api = Api.Service.instance(app);

        InitialRequest<ListItem.Addon> initial = api.getInitialRequest().execute().body();
        print("Initial request", initial.addons);

        int page = Integer.parseInt(System.getProperty("page", "1"));
        String query = System.getProperty("query", "");
        print("Addons page " + page + " for \"" + query + "\"", api.getAddons(page, query).execute().body());

        String params = System.getProperty("params", "");
        ArrayList<String> list = new ArrayList<>();
        if (!params.isEmpty()) {
            list.addAll(Arrays.asList(params.split(",")));
        }
        int status = api.postInform(System.getProperty("message", "hello"), list).execute().code();
        System.out.println("Inform sent: HTTP " + status);

        print("Built-in first page", InitialContent.init());
    }

    private static void print(String heading, PaginatedResponse<ListItem.Addon> response) {
        System.out.println(heading + ": total " + response.total + ", page " + response.current_page);
        for (ListItem.Addon addon : response.data) {
            System.out.println("  " + addon.id + " " + addon.title);
        }
    }
}
