package com.belvarel.maps;

import static org.junit.Assert.assertEquals;

import com.belvarel.maps.Helpers.InitialContent;
import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import org.junit.Test;

public class InitialContentTest {
    @Test
    public void initGivesTheBuiltInFirstPage() {
        PaginatedResponse<ListItem.Addon> page = InitialContent.init();

        assertEquals(13, page.total);
        assertEquals(0, page.current_page);
        assertEquals(13, page.data.size());
        assertEquals(542, page.data.get(0).id);
        assertEquals("The Map Of Gravity Falls", page.data.get(0).title);
        assertEquals(3157, page.data.get(12).id);
    }
}
