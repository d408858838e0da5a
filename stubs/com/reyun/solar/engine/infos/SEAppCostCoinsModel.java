// Stand-in for SolarEngine's SEAppCostCoinsModel event data (com.reyun.solar.engine.infos), which can't be had here.
package com.reyun.solar.engine.infos;

public class SEAppCostCoinsModel {
}
