package com.norlelor.playercore;

public final class R {

    /** 尺寸 */
    public static final class Dimen {

        public static final int albumBottomMarginright = findResourceId(resourceClass("dimen"), "album_bottom_marginright");

        public static final int dimen1289dp = findResourceId(resourceClass("dimen"), "dimen_1289dp");

        public static final int dimen128dp = findResourceId(resourceClass("dimen"), "dimen_128dp");

        public static final int dimen1290dp = findResourceId(resourceClass("dimen"), "dimen_1290dp");

        public static final int dimen1291dp = findResourceId(resourceClass("dimen"), "dimen_1291dp");

        public static final int dimen1292dp = findResourceId(resourceClass("dimen"), "dimen_1292dp");

        public static final int dimen1293dp = findResourceId(resourceClass("dimen"), "dimen_1293dp");

        public static final int dimen1294dp = findResourceId(resourceClass("dimen"), "dimen_1294dp");

        public static final int dimen1295dp = findResourceId(resourceClass("dimen"), "dimen_1295dp");

        public static final int dimen1296dp = findResourceId(resourceClass("dimen"), "dimen_1296dp");

        public static final int dimen1297dp = findResourceId(resourceClass("dimen"), "dimen_1297dp");

        public static final int dimen1298dp = findResourceId(resourceClass("dimen"), "dimen_1298dp");

        public static final int dimen1299dp = findResourceId(resourceClass("dimen"), "dimen_1299dp");

        public static final int dimen129dp = findResourceId(resourceClass("dimen"), "dimen_129dp");

        public static final int dimen12dp = findResourceId(resourceClass("dimen"), "dimen_12dp");

        public static final int dimen12sp = findResourceId(resourceClass("dimen"), "dimen_12sp");

        public static final int dimen1300dp = findResourceId(resourceClass("dimen"), "dimen_1300dp");

        public static final int dimen1301dp = findResourceId(resourceClass("dimen"), "dimen_1301dp");

        public static final int dimen1302dp = findResourceId(resourceClass("dimen"), "dimen_1302dp");

        public static final int dimen1303dp = findResourceId(resourceClass("dimen"), "dimen_1303dp");

        public static final int dimen1304dp = findResourceId(resourceClass("dimen"), "dimen_1304dp");

        public static final int dimen1305dp = findResourceId(resourceClass("dimen"), "dimen_1305dp");

        public static final int dimen1306dp = findResourceId(resourceClass("dimen"), "dimen_1306dp");

        public static final int dimen1307dp = findResourceId(resourceClass("dimen"), "dimen_1307dp");

        public static final int dimen1308dp = findResourceId(resourceClass("dimen"), "dimen_1308dp");

        public static final int dimen1309dp = findResourceId(resourceClass("dimen"), "dimen_1309dp");

        public static final int dimen130dp = findResourceId(resourceClass("dimen"), "dimen_130dp");

        public static final int dimen1310dp = findResourceId(resourceClass("dimen"), "dimen_1310dp");

        public static final int dimen1311dp = findResourceId(resourceClass("dimen"), "dimen_1311dp");

        public static final int dimen1312dp = findResourceId(resourceClass("dimen"), "dimen_1312dp");

        public static final int dimen1313dp = findResourceId(resourceClass("dimen"), "dimen_1313dp");

        public static final int dimen1314dp = findResourceId(resourceClass("dimen"), "dimen_1314dp");

        public static final int dimen1315dp = findResourceId(resourceClass("dimen"), "dimen_1315dp");

        public static final int dimen1316dp = findResourceId(resourceClass("dimen"), "dimen_1316dp");

        public static final int dimen1317dp = findResourceId(resourceClass("dimen"), "dimen_1317dp");

        public static final int dimen1318dp = findResourceId(resourceClass("dimen"), "dimen_1318dp");

        public static final int dimen1319dp = findResourceId(resourceClass("dimen"), "dimen_1319dp");

        public static final int dimen131dp = findResourceId(resourceClass("dimen"), "dimen_131dp");

        public static final int dimen1320dp = findResourceId(resourceClass("dimen"), "dimen_1320dp");

        public static final int dimen1321dp = findResourceId(resourceClass("dimen"), "dimen_1321dp");

        public static final int dimen1322dp = findResourceId(resourceClass("dimen"), "dimen_1322dp");

        public static final int dimen1323dp = findResourceId(resourceClass("dimen"), "dimen_1323dp");

        public static final int dimen1324dp = findResourceId(resourceClass("dimen"), "dimen_1324dp");

        public static final int dimen1325dp = findResourceId(resourceClass("dimen"), "dimen_1325dp");

        public static final int dimen1326dp = findResourceId(resourceClass("dimen"), "dimen_1326dp");

        public static final int dimen1327dp = findResourceId(resourceClass("dimen"), "dimen_1327dp");

        public static final int dimen1328dp = findResourceId(resourceClass("dimen"), "dimen_1328dp");

        public static final int dimen1329dp = findResourceId(resourceClass("dimen"), "dimen_1329dp");

        public static final int dimen132dp = findResourceId(resourceClass("dimen"), "dimen_132dp");

        public static final int dimen1330dp = findResourceId(resourceClass("dimen"), "dimen_1330dp");

        public static final int dimen1331dp = findResourceId(resourceClass("dimen"), "dimen_1331dp");

        public static final int dimen1332dp = findResourceId(resourceClass("dimen"), "dimen_1332dp");

        public static final int dimen1333dp = findResourceId(resourceClass("dimen"), "dimen_1333dp");

        public static final int dimen1334dp = findResourceId(resourceClass("dimen"), "dimen_1334dp");

        public static final int dimen1335dp = findResourceId(resourceClass("dimen"), "dimen_1335dp");

        public static final int dimen1336dp = findResourceId(resourceClass("dimen"), "dimen_1336dp");

        public static final int dimen1337dp = findResourceId(resourceClass("dimen"), "dimen_1337dp");

        public static final int dimen1338dp = findResourceId(resourceClass("dimen"), "dimen_1338dp");

        public static final int dimen1339dp = findResourceId(resourceClass("dimen"), "dimen_1339dp");

        public static final int dimen133dp = findResourceId(resourceClass("dimen"), "dimen_133dp");

        public static final int dimen1340dp = findResourceId(resourceClass("dimen"), "dimen_1340dp");

        public static final int dimen1341dp = findResourceId(resourceClass("dimen"), "dimen_1341dp");

        public static final int dimen1342dp = findResourceId(resourceClass("dimen"), "dimen_1342dp");

        public static final int dimen1343dp = findResourceId(resourceClass("dimen"), "dimen_1343dp");

        public static final int dimen1344dp = findResourceId(resourceClass("dimen"), "dimen_1344dp");

        public static final int dimen1345dp = findResourceId(resourceClass("dimen"), "dimen_1345dp");

        public static final int dimen1346dp = findResourceId(resourceClass("dimen"), "dimen_1346dp");

        public static final int dimen1347dp = findResourceId(resourceClass("dimen"), "dimen_1347dp");

        public static final int dimen1348dp = findResourceId(resourceClass("dimen"), "dimen_1348dp");

        public static final int dimen1349dp = findResourceId(resourceClass("dimen"), "dimen_1349dp");

        public static final int dimen134dp = findResourceId(resourceClass("dimen"), "dimen_134dp");

        public static final int dimen1350dp = findResourceId(resourceClass("dimen"), "dimen_1350dp");

        public static final int dimen1351dp = findResourceId(resourceClass("dimen"), "dimen_1351dp");

        public static final int dimen1352dp = findResourceId(resourceClass("dimen"), "dimen_1352dp");

        public static final int dimen1353dp = findResourceId(resourceClass("dimen"), "dimen_1353dp");

        public static final int dimen1354dp = findResourceId(resourceClass("dimen"), "dimen_1354dp");

        public static final int dimen1355dp = findResourceId(resourceClass("dimen"), "dimen_1355dp");

        public static final int dimen1356dp = findResourceId(resourceClass("dimen"), "dimen_1356dp");

        public static final int dimen1357dp = findResourceId(resourceClass("dimen"), "dimen_1357dp");

        public static final int dimen1358dp = findResourceId(resourceClass("dimen"), "dimen_1358dp");

        public static final int dimen1359dp = findResourceId(resourceClass("dimen"), "dimen_1359dp");

        public static final int dimen135dp = findResourceId(resourceClass("dimen"), "dimen_135dp");

        public static final int dimen1360dp = findResourceId(resourceClass("dimen"), "dimen_1360dp");

        public static final int dimen1361dp = findResourceId(resourceClass("dimen"), "dimen_1361dp");

        public static final int dimen1362dp = findResourceId(resourceClass("dimen"), "dimen_1362dp");

        public static final int dimen1363dp = findResourceId(resourceClass("dimen"), "dimen_1363dp");

        public static final int dimen1364dp = findResourceId(resourceClass("dimen"), "dimen_1364dp");

        public static final int dimen1365dp = findResourceId(resourceClass("dimen"), "dimen_1365dp");

        public static final int dimen1366dp = findResourceId(resourceClass("dimen"), "dimen_1366dp");

        public static final int dimen1367dp = findResourceId(resourceClass("dimen"), "dimen_1367dp");

        public static final int dimen1368dp = findResourceId(resourceClass("dimen"), "dimen_1368dp");

        public static final int dimen1369dp = findResourceId(resourceClass("dimen"), "dimen_1369dp");

        public static final int dimen136dp = findResourceId(resourceClass("dimen"), "dimen_136dp");

        public static final int dimen1370dp = findResourceId(resourceClass("dimen"), "dimen_1370dp");

        public static final int dimen1371dp = findResourceId(resourceClass("dimen"), "dimen_1371dp");

        public static final int dimen1372dp = findResourceId(resourceClass("dimen"), "dimen_1372dp");

        public static final int dimen1373dp = findResourceId(resourceClass("dimen"), "dimen_1373dp");

        public static final int dimen1374dp = findResourceId(resourceClass("dimen"), "dimen_1374dp");

        public static final int dimen1375dp = findResourceId(resourceClass("dimen"), "dimen_1375dp");

        public static final int dimen1376dp = findResourceId(resourceClass("dimen"), "dimen_1376dp");

        public static final int dimen1377dp = findResourceId(resourceClass("dimen"), "dimen_1377dp");

        public static final int dimen1378dp = findResourceId(resourceClass("dimen"), "dimen_1378dp");

        public static final int dimen1379dp = findResourceId(resourceClass("dimen"), "dimen_1379dp");

        public static final int dimen137dp = findResourceId(resourceClass("dimen"), "dimen_137dp");

        public static final int dimen1380dp = findResourceId(resourceClass("dimen"), "dimen_1380dp");

        public static final int dimen1381dp = findResourceId(resourceClass("dimen"), "dimen_1381dp");

        public static final int dimen1382dp = findResourceId(resourceClass("dimen"), "dimen_1382dp");

        public static final int dimen1383dp = findResourceId(resourceClass("dimen"), "dimen_1383dp");

        public static final int dimen1384dp = findResourceId(resourceClass("dimen"), "dimen_1384dp");

        public static final int dimen1385dp = findResourceId(resourceClass("dimen"), "dimen_1385dp");

        public static final int dimen1386dp = findResourceId(resourceClass("dimen"), "dimen_1386dp");

        public static final int dimen1387dp = findResourceId(resourceClass("dimen"), "dimen_1387dp");

        public static final int dimen1388dp = findResourceId(resourceClass("dimen"), "dimen_1388dp");

        public static final int dimen1389dp = findResourceId(resourceClass("dimen"), "dimen_1389dp");

        public static final int dimen138dp = findResourceId(resourceClass("dimen"), "dimen_138dp");

        public static final int dimen1390dp = findResourceId(resourceClass("dimen"), "dimen_1390dp");

        public static final int dimen1391dp = findResourceId(resourceClass("dimen"), "dimen_1391dp");

        public static final int dimen1392dp = findResourceId(resourceClass("dimen"), "dimen_1392dp");

        public static final int dimen1393dp = findResourceId(resourceClass("dimen"), "dimen_1393dp");

        public static final int dimen1394dp = findResourceId(resourceClass("dimen"), "dimen_1394dp");

        public static final int dimen1395dp = findResourceId(resourceClass("dimen"), "dimen_1395dp");

        public static final int dimen1396dp = findResourceId(resourceClass("dimen"), "dimen_1396dp");

        public static final int dimen1397dp = findResourceId(resourceClass("dimen"), "dimen_1397dp");

        public static final int dimen1398dp = findResourceId(resourceClass("dimen"), "dimen_1398dp");

        public static final int dimen1399dp = findResourceId(resourceClass("dimen"), "dimen_1399dp");

        public static final int dimen139dp = findResourceId(resourceClass("dimen"), "dimen_139dp");

        public static final int dimen13dp = findResourceId(resourceClass("dimen"), "dimen_13dp");

        public static final int dimen13sp = findResourceId(resourceClass("dimen"), "dimen_13sp");

        public static final int dimen1400dp = findResourceId(resourceClass("dimen"), "dimen_1400dp");

        public static final int dimen1401dp = findResourceId(resourceClass("dimen"), "dimen_1401dp");

        public static final int dimen1402dp = findResourceId(resourceClass("dimen"), "dimen_1402dp");

        public static final int dimen1403dp = findResourceId(resourceClass("dimen"), "dimen_1403dp");

        public static final int dimen1404dp = findResourceId(resourceClass("dimen"), "dimen_1404dp");

        public static final int dimen1405dp = findResourceId(resourceClass("dimen"), "dimen_1405dp");

        public static final int dimen1406dp = findResourceId(resourceClass("dimen"), "dimen_1406dp");

        public static final int dimen1407dp = findResourceId(resourceClass("dimen"), "dimen_1407dp");

        public static final int dimen1408dp = findResourceId(resourceClass("dimen"), "dimen_1408dp");

        public static final int dimen1409dp = findResourceId(resourceClass("dimen"), "dimen_1409dp");

        public static final int dimen140dp = findResourceId(resourceClass("dimen"), "dimen_140dp");

        public static final int dimen1410dp = findResourceId(resourceClass("dimen"), "dimen_1410dp");

        public static final int dimen1411dp = findResourceId(resourceClass("dimen"), "dimen_1411dp");

        public static final int dimen1412dp = findResourceId(resourceClass("dimen"), "dimen_1412dp");

        public static final int dimen1413dp = findResourceId(resourceClass("dimen"), "dimen_1413dp");

        public static final int dimen1414dp = findResourceId(resourceClass("dimen"), "dimen_1414dp");

        public static final int dimen1415dp = findResourceId(resourceClass("dimen"), "dimen_1415dp");

        public static final int dimen1416dp = findResourceId(resourceClass("dimen"), "dimen_1416dp");

        public static final int dimen1417dp = findResourceId(resourceClass("dimen"), "dimen_1417dp");

        public static final int dimen1418dp = findResourceId(resourceClass("dimen"), "dimen_1418dp");

        public static final int dimen1419dp = findResourceId(resourceClass("dimen"), "dimen_1419dp");

        public static final int dimen141dp = findResourceId(resourceClass("dimen"), "dimen_141dp");

        public static final int dimen1420dp = findResourceId(resourceClass("dimen"), "dimen_1420dp");

        public static final int dimen1421dp = findResourceId(resourceClass("dimen"), "dimen_1421dp");

        public static final int dimen1422dp = findResourceId(resourceClass("dimen"), "dimen_1422dp");

        public static final int dimen1423dp = findResourceId(resourceClass("dimen"), "dimen_1423dp");

        public static final int dimen1424dp = findResourceId(resourceClass("dimen"), "dimen_1424dp");

        public static final int dimen1425dp = findResourceId(resourceClass("dimen"), "dimen_1425dp");

        public static final int dimen1426dp = findResourceId(resourceClass("dimen"), "dimen_1426dp");

        public static final int dimen1427dp = findResourceId(resourceClass("dimen"), "dimen_1427dp");

        public static final int dimen1428dp = findResourceId(resourceClass("dimen"), "dimen_1428dp");

        public static final int dimen1429dp = findResourceId(resourceClass("dimen"), "dimen_1429dp");

        public static final int dimen142dp = findResourceId(resourceClass("dimen"), "dimen_142dp");

        public static final int dimen1430dp = findResourceId(resourceClass("dimen"), "dimen_1430dp");

        public static final int dimen1431dp = findResourceId(resourceClass("dimen"), "dimen_1431dp");

        public static final int dimen1432dp = findResourceId(resourceClass("dimen"), "dimen_1432dp");

        public static final int dimen1433dp = findResourceId(resourceClass("dimen"), "dimen_1433dp");

        public static final int dimen1434dp = findResourceId(resourceClass("dimen"), "dimen_1434dp");

        public static final int dimen1435dp = findResourceId(resourceClass("dimen"), "dimen_1435dp");

        public static final int dimen1436dp = findResourceId(resourceClass("dimen"), "dimen_1436dp");

        public static final int dimen1437dp = findResourceId(resourceClass("dimen"), "dimen_1437dp");

        public static final int dimen1438dp = findResourceId(resourceClass("dimen"), "dimen_1438dp");

        public static final int dimen1439dp = findResourceId(resourceClass("dimen"), "dimen_1439dp");

        public static final int dimen143dp = findResourceId(resourceClass("dimen"), "dimen_143dp");

        public static final int dimen1440dp = findResourceId(resourceClass("dimen"), "dimen_1440dp");

        public static final int dimen1441dp = findResourceId(resourceClass("dimen"), "dimen_1441dp");

        public static final int dimen1442dp = findResourceId(resourceClass("dimen"), "dimen_1442dp");

        public static final int dimen1443dp = findResourceId(resourceClass("dimen"), "dimen_1443dp");

        public static final int dimen1444dp = findResourceId(resourceClass("dimen"), "dimen_1444dp");

        public static final int dimen1445dp = findResourceId(resourceClass("dimen"), "dimen_1445dp");

        public static final int dimen1446dp = findResourceId(resourceClass("dimen"), "dimen_1446dp");

        public static final int dimen1447dp = findResourceId(resourceClass("dimen"), "dimen_1447dp");

        public static final int dimen1448dp = findResourceId(resourceClass("dimen"), "dimen_1448dp");

        public static final int dimen1449dp = findResourceId(resourceClass("dimen"), "dimen_1449dp");

        public static final int dimen144dp = findResourceId(resourceClass("dimen"), "dimen_144dp");

        public static final int dimen1450dp = findResourceId(resourceClass("dimen"), "dimen_1450dp");

        public static final int dimen1451dp = findResourceId(resourceClass("dimen"), "dimen_1451dp");

        public static final int dimen1452dp = findResourceId(resourceClass("dimen"), "dimen_1452dp");

        public static final int dimen1453dp = findResourceId(resourceClass("dimen"), "dimen_1453dp");

        public static final int dimen1454dp = findResourceId(resourceClass("dimen"), "dimen_1454dp");

        public static final int dimen1455dp = findResourceId(resourceClass("dimen"), "dimen_1455dp");

        public static final int dimen1456dp = findResourceId(resourceClass("dimen"), "dimen_1456dp");

        public static final int dimen1457dp = findResourceId(resourceClass("dimen"), "dimen_1457dp");

        public static final int dimen1458dp = findResourceId(resourceClass("dimen"), "dimen_1458dp");

        public static final int dimen1459dp = findResourceId(resourceClass("dimen"), "dimen_1459dp");

        public static final int dimen145dp = findResourceId(resourceClass("dimen"), "dimen_145dp");

        public static final int dimen1460dp = findResourceId(resourceClass("dimen"), "dimen_1460dp");

        public static final int dimen1461dp = findResourceId(resourceClass("dimen"), "dimen_1461dp");

        public static final int dimen1462dp = findResourceId(resourceClass("dimen"), "dimen_1462dp");

        public static final int dimen1463dp = findResourceId(resourceClass("dimen"), "dimen_1463dp");

        public static final int dimen1464dp = findResourceId(resourceClass("dimen"), "dimen_1464dp");

        public static final int dimen1465dp = findResourceId(resourceClass("dimen"), "dimen_1465dp");

        public static final int dimen1466dp = findResourceId(resourceClass("dimen"), "dimen_1466dp");

        public static final int dimen1467dp = findResourceId(resourceClass("dimen"), "dimen_1467dp");

        public static final int dimen1468dp = findResourceId(resourceClass("dimen"), "dimen_1468dp");

        public static final int dimen1469dp = findResourceId(resourceClass("dimen"), "dimen_1469dp");

        public static final int dimen146dp = findResourceId(resourceClass("dimen"), "dimen_146dp");

        public static final int dimen1470dp = findResourceId(resourceClass("dimen"), "dimen_1470dp");

        public static final int dimen1471dp = findResourceId(resourceClass("dimen"), "dimen_1471dp");

        public static final int dimen1472dp = findResourceId(resourceClass("dimen"), "dimen_1472dp");

        public static final int dimen1473dp = findResourceId(resourceClass("dimen"), "dimen_1473dp");

        public static final int dimen1474dp = findResourceId(resourceClass("dimen"), "dimen_1474dp");

        public static final int dimen1475dp = findResourceId(resourceClass("dimen"), "dimen_1475dp");

        public static final int dimen1476dp = findResourceId(resourceClass("dimen"), "dimen_1476dp");

        public static final int dimen1477dp = findResourceId(resourceClass("dimen"), "dimen_1477dp");

        public static final int dimen1478dp = findResourceId(resourceClass("dimen"), "dimen_1478dp");

        public static final int dimen1479dp = findResourceId(resourceClass("dimen"), "dimen_1479dp");

        public static final int dimen147dp = findResourceId(resourceClass("dimen"), "dimen_147dp");

        public static final int dimen1480dp = findResourceId(resourceClass("dimen"), "dimen_1480dp");

        public static final int dimen1481dp = findResourceId(resourceClass("dimen"), "dimen_1481dp");

        public static final int dimen1482dp = findResourceId(resourceClass("dimen"), "dimen_1482dp");

        public static final int dimen1483dp = findResourceId(resourceClass("dimen"), "dimen_1483dp");

        public static final int dimen1484dp = findResourceId(resourceClass("dimen"), "dimen_1484dp");

        public static final int dimen1485dp = findResourceId(resourceClass("dimen"), "dimen_1485dp");

        public static final int dimen1486dp = findResourceId(resourceClass("dimen"), "dimen_1486dp");

        public static final int dimen1487dp = findResourceId(resourceClass("dimen"), "dimen_1487dp");

        public static final int dimen1488dp = findResourceId(resourceClass("dimen"), "dimen_1488dp");

        public static final int dimen1489dp = findResourceId(resourceClass("dimen"), "dimen_1489dp");

        public static final int dimen148dp = findResourceId(resourceClass("dimen"), "dimen_148dp");

        public static final int dimen1490dp = findResourceId(resourceClass("dimen"), "dimen_1490dp");

        public static final int dimen1491dp = findResourceId(resourceClass("dimen"), "dimen_1491dp");

        public static final int dimen1492dp = findResourceId(resourceClass("dimen"), "dimen_1492dp");

        public static final int dimen1493dp = findResourceId(resourceClass("dimen"), "dimen_1493dp");

        public static final int dimen1494dp = findResourceId(resourceClass("dimen"), "dimen_1494dp");

        public static final int dimen1495dp = findResourceId(resourceClass("dimen"), "dimen_1495dp");

        public static final int dimen1496dp = findResourceId(resourceClass("dimen"), "dimen_1496dp");

        public static final int dimen1497dp = findResourceId(resourceClass("dimen"), "dimen_1497dp");

        public static final int dimen1498dp = findResourceId(resourceClass("dimen"), "dimen_1498dp");

        public static final int dimen1499dp = findResourceId(resourceClass("dimen"), "dimen_1499dp");

        public static final int dimen149dp = findResourceId(resourceClass("dimen"), "dimen_149dp");

        public static final int dimen14dp = findResourceId(resourceClass("dimen"), "dimen_14dp");

        public static final int dimen14sp = findResourceId(resourceClass("dimen"), "dimen_14sp");

        public static final int dimen1500dp = findResourceId(resourceClass("dimen"), "dimen_1500dp");

        public static final int dimen1501dp = findResourceId(resourceClass("dimen"), "dimen_1501dp");

        public static final int dimen1502dp = findResourceId(resourceClass("dimen"), "dimen_1502dp");

        public static final int dimen1503dp = findResourceId(resourceClass("dimen"), "dimen_1503dp");

        public static final int dimen1504dp = findResourceId(resourceClass("dimen"), "dimen_1504dp");

        public static final int dimen1505dp = findResourceId(resourceClass("dimen"), "dimen_1505dp");

        public static final int dimen1506dp = findResourceId(resourceClass("dimen"), "dimen_1506dp");

        public static final int dimen1507dp = findResourceId(resourceClass("dimen"), "dimen_1507dp");

        public static final int dimen1508dp = findResourceId(resourceClass("dimen"), "dimen_1508dp");

        public static final int dimen1509dp = findResourceId(resourceClass("dimen"), "dimen_1509dp");

        public static final int dimen150dp = findResourceId(resourceClass("dimen"), "dimen_150dp");

        public static final int dimen1510dp = findResourceId(resourceClass("dimen"), "dimen_1510dp");

        public static final int dimen1511dp = findResourceId(resourceClass("dimen"), "dimen_1511dp");

        public static final int dimen1512dp = findResourceId(resourceClass("dimen"), "dimen_1512dp");

        public static final int dimen1513dp = findResourceId(resourceClass("dimen"), "dimen_1513dp");

        public static final int dimen1514dp = findResourceId(resourceClass("dimen"), "dimen_1514dp");

        public static final int dimen1515dp = findResourceId(resourceClass("dimen"), "dimen_1515dp");

        public static final int dimen1516dp = findResourceId(resourceClass("dimen"), "dimen_1516dp");

        public static final int dimen1517dp = findResourceId(resourceClass("dimen"), "dimen_1517dp");

        public static final int dimen1518dp = findResourceId(resourceClass("dimen"), "dimen_1518dp");

        public static final int dimen1519dp = findResourceId(resourceClass("dimen"), "dimen_1519dp");

        public static final int dimen151dp = findResourceId(resourceClass("dimen"), "dimen_151dp");

    }
}
