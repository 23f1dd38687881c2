/*
 * Names the four ad kinds that GameApi and IAdApi pass when loading or showing ads.
 */
package com.piao.renyong.logic;

public enum AdsType {
    Native, Inter, Banner, FIcon
}
