package com.belvarel.maps.Models;

public class InitialRequest<T> {
    /**
     * The first page of addons.
     */
    public PaginatedResponse<T> addons;
}
