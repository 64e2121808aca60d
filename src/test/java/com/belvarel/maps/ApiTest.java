package com.belvarel.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.belvarel.maps.Models.InitialRequest;
import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private static final String PAGE =
            "{\"total\":3,\"current_page\":2,\"data\":[{\"id\":7,\"title\":\"Castle\",\"description\":\"Stone\"},"
                    + "{\"id\":9,\"title\":\"Tank\",\"description\":\"Shoots\"}]}";

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Api.Service.API_BASE_URL = server.url("/api/v1/").toString();
        Api.Service.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void hostStartsTheCatalogApplication() {
        assertTrue(app instanceof CatalogApplication);
    }

    @Test
    public void initialRequestSendsTheAppHeadersAndParsesTheFirstPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"addons\":" + PAGE + "}"));
        InitialRequest<ListItem.Addon> initial = Api.Service.instance(app).getInitialRequest().execute().body();

        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/api/v1/initial-request", request.getPath());
        assertEquals("device-1", request.getHeader("X-UUID"));
        assertEquals("false", request.getHeader("X-GDPR-CONSENT"));
        assertEquals("mods.for.mcpe", request.getHeader("X-BUNDLE"));
        assertEquals("3", request.getHeader("X-VERSION"));
        assertEquals("2.3.3", request.getHeader("X-VERSION-NAME"));
        assertEquals("stub", request.getHeader("X-APPODEAL-SDK"));
        for (String name : new String[]{"X-LOCALE", "X-DEVICE", "X-MODEL", "X-PRODUCT"}) {
            assertTrue(name, request.getHeader(name) != null);
        }
        assertEquals(2, initial.addons.data.size());
        assertEquals("Tank", initial.addons.data.get(1).title);

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(CatalogApplication.PREF_RESULT_GDPR, true).commit();
        server.enqueue(new MockResponse().setBody("{\"addons\":" + PAGE + "}"));
        Api.Service.instance(app).getInitialRequest().execute();
        assertEquals("true", server.takeRequest().getHeader("X-GDPR-CONSENT"));
    }

    @Test
    public void getAddonsSendsPageAndQueryAndParsesThePage() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        PaginatedResponse<ListItem.Addon> page = Api.Service.instance(app).getAddons(2, "ta").execute().body();

        assertEquals("/api/v1/addons?page=2&query=ta", server.takeRequest().getPath());
        assertEquals(3, page.total);
        assertEquals(2, page.current_page);
        assertEquals(2, page.data.size());
        assertEquals(7, page.data.get(0).id);
        assertEquals("Shoots", page.data.get(1).description);
    }

    @Test
    public void postInformSendsTheMessageAndEachParam() throws Exception {
        server.enqueue(new MockResponse());
        Api.Service.instance(app).postInform("broken", new ArrayList<>(Arrays.asList("542", "a b"))).execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/v1/inform", request.getPath());
        assertEquals("message=broken&params%5B%5D=542&params%5B%5D=a%20b", request.getBody().readUtf8());
    }

    @Test
    public void instanceWithoutContextOrHeadersSendsTheBaseHeadersAlone() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        Api.Service.instance((Context) null).getAddons(1, null).execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v1/addons?page=1", request.getPath());
        assertNull(request.getHeader("X-UUID"));
        assertNull(request.getHeader("X-GDPR-CONSENT"));
        assertEquals("mods.for.mcpe", request.getHeader("X-BUNDLE"));

        server.enqueue(new MockResponse().setBody(PAGE));
        Api.Service.instance((HashMap<String, String>) null).getAddons(1, null).execute();
        request = server.takeRequest();
        assertNull(request.getHeader("X-UUID"));
        assertEquals("3", request.getHeader("X-VERSION"));

        server.enqueue(new MockResponse().setBody(PAGE));
        Api.Service.instance(app).getAddons(1, null).execute();
        assertEquals("device-1", server.takeRequest().getHeader("X-UUID"));
    }
}
